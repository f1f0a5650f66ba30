/*
 * Dialog button handler that closes the train route details activity.
 */
package app.trainroute.listener;

import android.content.DialogInterface;

import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

public final class FinishActivityListener implements DialogInterface.OnClickListener {

    public final TrainRouteDetailsActivity detailsActivity;

    public FinishActivityListener(TrainRouteDetailsActivity trainRouteDetailsActivity) {
        this.detailsActivity = trainRouteDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs for any button, since which is ignored.
        this.detailsActivity.finish();
    }

}
