/*
 * Dialog button handler that finishes the details activity.
 */
package app.trainroute.listener;

import android.content.DialogInterface;

import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {

    public final TrainRouteDetailsActivity detailsActivity;

    public FinishDialogListener(TrainRouteDetailsActivity trainRouteDetailsActivity) {
        this.detailsActivity = trainRouteDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs whichever button was pressed.
        this.detailsActivity.finish();
    }

}
