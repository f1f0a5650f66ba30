/*
 * Carries the activity and the picked date until the ad step ends, then starts the cancelled
 * trains details screen from that activity.
 */
package app.main.railapp.cancelled.actions;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.cancelledtrain.activities.CancelledTrainActivity;
import com.selrarel.railapp.cancelledtrain.activities.CancelledTrainDetailsActivity;

/**
 * Runs after an ad show attempt and opens the cancelled trains list for the chosen date.
 */
public final class CancelledTrainsRequest implements ShowResultCallback {

    /**
     * Starts the details screen and stays referenced until the ad step ends.
     */
    public final CancelledTrainActivity activity;
    public final String date;

    public CancelledTrainsRequest(CancelledTrainActivity activity, String date) {
        this.activity = activity;
        this.date = date;
    }

    /**
     * completed and errorCode are ignored, so the list opens whether or not the ad was shown. The
     * key "date" is what the details screen reads.
     */
    @Override
    public final void onResult(boolean completed, int errorCode) {
        // The date goes through unchanged and unchecked, so whatever string was picked reaches the
        // details screen as the "date" extra.
        activity.startActivity(new Intent(activity, CancelledTrainDetailsActivity.class)
                .putExtra("date", date));
    }
}
