package app.seats.ui;

import android.content.DialogInterface;

import app.rail.api.RailRepository;

import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityDetailsActivity;

/**
 * Dialog listener that runs the seat availability fetch again for the activity's
 * current selection, with the activity as callback.
 *
 * @see RailRepository#fetchSeatAvailability
 **/
public final class SearchConfirmListener implements DialogInterface.OnClickListener {
    public final SeatAvailabilityDetailsActivity activity;

    public SearchConfirmListener(SeatAvailabilityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reuses the fields last written by SeatDetailsClickListener, so it repeats that class and
        // quota. Results go to the activity itself, not to a SeatDetailsCallback.
        RailRepository.INSTANCE.fetchSeatAvailability(activity.trainCode, activity.source,
                activity.destination, activity.date, activity.quota, activity.travelClass, activity);
    }
}
