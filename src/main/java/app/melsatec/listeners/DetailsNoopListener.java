package app.melsatec.listeners;

import app.ads.AdManager;

import com.selrarel.railapp.seatavlcalender.SeatAvlCalenderActivity;

/**
 * One shared instance is enough because the class holds no state.
 */
public final class DetailsNoopListener implements AdManager.ReviewCallback {

    public static final DetailsNoopListener INSTANCE = new DetailsNoopListener();

    @Override
    public final void onResult(boolean completed) {

        // Only reads the activity's static state; the result itself is ignored.
        int state = SeatAvlCalenderActivity.START_INDEX;
    }
}
