/*
 * Dialog button handler that asks the details screen to run loadAvailability again; the dialog and
 * button arguments are not read.
 */
package app.melsatec.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.seatavlcalender.MelsaTecCalDetailsActivity;

public final class DetailsRefreshListener implements DialogInterface.OnClickListener {

    public final MelsaTecCalDetailsActivity activity;



    public DetailsRefreshListener(MelsaTecCalDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        activity.loadAvailability();
    }
}
