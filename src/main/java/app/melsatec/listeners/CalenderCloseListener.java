/*
 * Dialog button handler that finishes the calendar screen it was built with; the dialog and the
 * pressed button are ignored, so any button wired to it closes the activity.
 */
package app.melsatec.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.seatavlcalender.SeatAvlCalenderActivity;

public final class CalenderCloseListener implements DialogInterface.OnClickListener {

    public final SeatAvlCalenderActivity activity;



    public CalenderCloseListener(SeatAvlCalenderActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
