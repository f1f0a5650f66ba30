/*
 * Ad-show callback that moves from PNR details to the train route screen after the ad step
 * finishes, ignoring success and resultCode so the navigation happens either way.
 */
package app.cyroren.listeners;

import android.content.Intent;

import com.selrarel.railapp.cyroren.activities.PNRDetailsActivity;
import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

import app.ads.callback.ShowResultCallback;

public final class PnrToTrainRouteCallback implements ShowResultCallback {
    public final PNRDetailsActivity activity;
    public final String train;

    public PnrToTrainRouteCallback(PNRDetailsActivity activity, String train) {
        this.activity = activity;
        this.train = train;
    }

    @Override
    public final void onResult(boolean success, int resultCode) {
        // The train string fixed at construction is passed unchanged under the "train" extra.
        activity.startActivity(new Intent(activity, TrainRouteDetailsActivity.class).putExtra("train", train));
    }
}
