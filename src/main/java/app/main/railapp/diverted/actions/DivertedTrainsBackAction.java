/*
 * An empty ReviewCallback for the diverted trains screen: the review result is dropped, as the
 * screen has already been left when it arrives.
 */
package app.main.railapp.diverted.actions;

import app.ads.AdManager;

/**
 * Review callback handed to launchReviewFlow2 when leaving the diverted trains screen. It holds
 * no state, so one shared instance serves every caller.
 */
public final class DivertedTrainsBackAction implements AdManager.ReviewCallback {

    public static final DivertedTrainsBackAction INSTANCE = new DivertedTrainsBackAction();

    @Override
    public final void onResult(boolean completed) {
        // Nothing to do; whether the review was shown is ignored.
    }
}
