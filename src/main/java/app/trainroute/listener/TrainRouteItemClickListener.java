/*
 * Opens the train route details screen once an ad show result arrives.
 */
package app.trainroute.listener;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.trainroute.activities.TrainRouteActivity;
import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

public final class TrainRouteItemClickListener implements ShowResultCallback {

    public final TrainRouteActivity routeActivity;

    public final String trainNo;

    public TrainRouteItemClickListener(TrainRouteActivity trainRouteActivity, String trainNo) {
        this.routeActivity = trainRouteActivity;
        this.trainNo = trainNo;
    }

    @Override
    public final void onResult(boolean success, int resultCode) {
        // Opens it whatever success or resultCode are, and passes the train number under the
        // "train" extra.
        this.routeActivity.startActivity(new Intent(this.routeActivity, TrainRouteDetailsActivity.class).putExtra("train", this.trainNo));
    }

}
