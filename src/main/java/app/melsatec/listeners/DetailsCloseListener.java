/*
 * Dialog button handler that finishes the details screen it holds, whichever button was pressed
 * and without touching the dialog.
 */
package app.melsatec.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.seatavlcalender.MelsaTecCalDetailsActivity;

public final class DetailsCloseListener implements DialogInterface.OnClickListener {

    public final MelsaTecCalDetailsActivity activity;



    public DetailsCloseListener(MelsaTecCalDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
