/*
 * Shared review callback that ignores the result.
 */
package app.trainroute.listener;

import app.ads.AdManager;


public final class TrainRouteToggleListener implements AdManager.ReviewCallback {

    public static final TrainRouteToggleListener INSTANCE = new TrainRouteToggleListener();

    @Override
    public final void onResult(boolean completed) {
    }

}
