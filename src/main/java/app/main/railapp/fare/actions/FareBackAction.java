/*
 * An empty ReviewCallback for the fare enquiry screen: whatever the review result, nothing
 * happens, as the screen is already gone.
 */
package app.main.railapp.fare.actions;

import app.ads.AdManager;

/**
 * Review callback handed to launchReviewFlow2 when leaving the fare enquiry screen. It holds no
 * state, so one shared instance serves every caller.
 */
public final class FareBackAction implements AdManager.ReviewCallback {

    public static final FareBackAction INSTANCE = new FareBackAction();

    @Override
    public final void onResult(boolean completed) {
        // Nothing to do; whether the review was shown is ignored.
    }
}
