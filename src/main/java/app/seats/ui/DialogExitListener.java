/*
 * Dialog button callback that finishes the given seat availability details activity when pressed.
 */
package app.seats.ui;

import android.content.DialogInterface;

import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityDetailsActivity;

/**
 * Dialog listener that closes the hosting activity.
 *
 * @see SeatAvailabilityDetailsActivity
 **/
public final class DialogExitListener implements DialogInterface.OnClickListener {

    public final SeatAvailabilityDetailsActivity activity;

    public DialogExitListener(SeatAvailabilityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every dialog button bound to this listener closes the
        // activity.
        activity.finish();
    }

}
