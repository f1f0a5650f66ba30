/*
 * Finishes the fare enquiry screen from a dialog; the dialog and the button id are ignored, so any
 * button closes the screen.
 */
package app.main.railapp.fare.actions;

import android.content.DialogInterface;

import com.selrarel.railapp.fareenquiry.activities.FareActivity;

/**
 * Dialog button handler that closes the fare enquiry screen, whichever button was pressed.
 */
public final class FareExitListener implements DialogInterface.OnClickListener {

    public final FareActivity activity;

    public FareExitListener(FareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
