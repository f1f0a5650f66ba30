/*
 * Carries the train, stations, date, class and quota chosen in the fragment. Once the ad reports
 * its result, it starts SeatAvailabilityDetailsActivity with them as extras. It also adds the
 * class list and run days from the fragment's routeModel.
 */
package app.seats.ui;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityDetailsActivity;

/**
 * Post ad-display listener that creates and starts the seat details activity
 * for the specified train.
 **/
public final class SeatDetailsIntentListener implements ShowResultCallback {
    public final SeatAvailabilityFragment fragment;
    /**
     * The full search query text, which can include the part after a hyphen.
     */
    public final String trainNum;
    public final String source;
    public final String destination;
    public final String date;
    public final String travelClass;
    public final String quota;

    public SeatDetailsIntentListener(SeatAvailabilityFragment fragment, String trainNum, String source, String destination,
            String date, String travelClass, String quota) {
        this.fragment = fragment;
        this.trainNum = trainNum;
        this.source = source;
        this.destination = destination;
        this.date = date;
        this.travelClass = travelClass;
        this.quota = quota;
    }

    @Override
    public void onResult(boolean shown, int reason) {
        // Starts the activity whatever shown and reason say. routeModel is read now rather than at
        // construction, so it reflects the fragment's route when the ad finishes. The extra key
        // names here are the ones the receiving activity has to read.
        fragment.startActivity(new Intent(fragment.getContext(), SeatAvailabilityDetailsActivity.class)
                .putExtra("trainNum", trainNum)
                .putExtra("src", source)
                .putExtra("dest", destination)
                .putExtra("date", date)
                .putExtra("aClass", travelClass)
                .putExtra("quota", quota)
                .putStringArrayListExtra("classes", fragment.routeModel.getClassList())
                .putStringArrayListExtra("days", fragment.routeModel.getRunDays()));
    }
}
