/*
 * Dialog button handler that fetches the route again for the calendar screen's current train
 * number, passing the activity itself to RailRepository.fetchRoute; which button was pressed does
 * not matter.
 */
package app.melsatec.listeners;

import android.content.DialogInterface;

import app.rail.api.RailRepository;

import com.selrarel.railapp.seatavlcalender.SeatAvlCalenderActivity;

public final class CalenderRefreshListener implements DialogInterface.OnClickListener {

    public final SeatAvlCalenderActivity activity;



    public CalenderRefreshListener(SeatAvlCalenderActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        RailRepository.fetchRoute(activity.trainNumber, activity);
    }
}
