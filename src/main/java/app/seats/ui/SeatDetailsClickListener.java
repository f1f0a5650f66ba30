/*
 * When a class row in the details activity is tapped, stores that row's class code and the current
 * quota on the activity. It then fetches seat availability again for them. SeatDetailsCallback
 * passes the result list to the activity or shows the error as a toast.
 */
package app.seats.ui;

import android.content.Context;
import android.view.View;

import app.rail.api.RailRepository;

import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityDetailsActivity;

/**
 * On-click listener used by {@link SeatAvailabilityDetailsActivity.ClassAdapter}
 **/
public final class SeatDetailsClickListener implements View.OnClickListener {
    public final SeatAvailabilityDetailsActivity.ClassAdapter parent;
    public final SeatAvailabilityDetailsActivity.ClassAdapter.ClassViewHolder viewHolder;

    public SeatDetailsClickListener(SeatAvailabilityDetailsActivity.ClassAdapter parent,
            SeatAvailabilityDetailsActivity.ClassAdapter.ClassViewHolder viewHolder) {
        this.parent = parent;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The row's adapter position indexes classCodes; the piece after the hyphen becomes
        // travelClass, e.g. "X-Y" gives "Y".
        parent.activity.travelClass = parent.classCodes.get(viewHolder.getAdapterPosition())
                .split("-")[1];
        // The quota is read from the spinner at tap time, so a changed quota takes effect on the
        // next class tap.
        String selectedQuota = parent.activity.quotaSpinner.getSelectedItem().toString();
        parent.activity.quota = selectedQuota.split("-")[1];
        var context = v.getContext();
        // The activity fields are written before the fetch, so SearchConfirmListener's retry later
        // reuses this class and quota.
        RailRepository.INSTANCE.fetchSeatAvailability(parent.activity.trainCode,
                parent.activity.source,
                parent.activity.destination, parent.activity.date, parent.activity.quota,
                parent.activity.travelClass, new SeatDetailsCallback(parent, context));
    }
}
