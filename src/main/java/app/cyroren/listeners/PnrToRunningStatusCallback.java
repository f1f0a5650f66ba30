package app.cyroren.listeners;

import android.content.Intent;

import com.selrarel.railapp.cyroren.activities.PNRDetailsActivity;
import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateActivity;

import app.ads.callback.ShowResultCallback;

public final class PnrToRunningStatusCallback implements ShowResultCallback {
    public final PNRDetailsActivity activity;

    public PnrToRunningStatusCallback(PNRDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, int resultCode) {
        // cyroRen and its data must be loaded before this runs. The extra joins number and name,
        // e.g. 12951 and Rajdhani give "12951-Rajdhani".
        activity.startActivity(new Intent(activity, RunningStatusByDateActivity.class).putExtra("train", activity.cyroRen.getData().getTrainNumber() + "-" + activity.cyroRen.getData().getTrainName()));
    }
}
