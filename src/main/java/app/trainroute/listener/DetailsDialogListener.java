/*
 * Dialog button handler that asks RailRepository to load the route for the activity's train
 * number.
 */
package app.trainroute.listener;

import android.content.DialogInterface;

import app.rail.api.RailRepository;

import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

public final class DetailsDialogListener implements DialogInterface.OnClickListener {

    public final TrainRouteDetailsActivity detailsActivity;

    public DetailsDialogListener(TrainRouteDetailsActivity trainRouteDetailsActivity) {
        this.detailsActivity = trainRouteDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button triggers the fetch, since dialog and which are not checked.
        RailRepository.fetchTrainRoute(this.detailsActivity.trainNo, this.detailsActivity);
    }

}
