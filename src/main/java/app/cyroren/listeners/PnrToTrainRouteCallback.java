package app.cyroren.listeners;

import android.app.Activity;
import android.content.Intent;

import com.selrarel.railapp.cyroren.activities.PNRDetailsActivity;
import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

import java.util.Objects;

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
        Activity activity = this.activity;
        String train = this.train;
        Objects.requireNonNull(activity);
        // Opens the route screen with the train string passed unchanged under "train", whether or
        // not the ad succeeded.
        activity.startActivity(new Intent(activity, TrainRouteDetailsActivity.class).putExtra("train", train));
    }
}
