package app.seatmap.listeners;

import app.ads.AdManager;

import com.selrarel.railapp.seatmap.activities.SeatMapActivity;

/**
 * One shared instance is enough because the class holds no state.
 */
public final class SeatMapNoopListener implements AdManager.ReviewCallback {

    public static final SeatMapNoopListener INSTANCE = new SeatMapNoopListener();



    @Override
    public final void onResult(boolean completed) {

        // Only reads the activity's static state; the result itself is ignored.
        int state = SeatMapActivity.START_INDEX;
    }
}
