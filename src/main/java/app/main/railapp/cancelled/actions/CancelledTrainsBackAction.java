/*
 * Implements ReviewCallback with an empty body, so the review outcome has no effect on the
 * cancelled trains screen, which has already been left.
 */
package app.main.railapp.cancelled.actions;

import app.ads.AdManager;

/**
 * Review callback handed to launchReviewFlow2 when leaving the cancelled trains screen. It holds
 * no state, so one shared instance serves every caller.
 */
public final class CancelledTrainsBackAction implements AdManager.ReviewCallback {

    public static final CancelledTrainsBackAction INSTANCE = new CancelledTrainsBackAction();

    @Override
    public final void onResult(boolean completed) {
        // Nothing to do; whether the review was shown is ignored.
    }
}
