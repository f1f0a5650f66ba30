package app.seats.ui;

import app.ads.AdManager;

/**
 * Empty callback for default implementation.
 **/
public final class SeatStateListener implements AdManager.ReviewCallback {
    /**
     * Shared stateless instance; onResult ignores whether the review was shown.
     */
    public static final SeatStateListener INSTANCE = new SeatStateListener();

    @Override
    public void onResult(boolean shown) {
        // Nothing to do
    }
}
