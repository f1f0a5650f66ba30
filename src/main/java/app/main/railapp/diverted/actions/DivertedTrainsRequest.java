/*
 * Keeps the activity and the picked date until the ad step ends, then starts the diverted trains
 * details screen from that activity.
 */
package app.main.railapp.diverted.actions;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.divertedtrains.activities.DivertedTrainActivity;
import com.selrarel.railapp.divertedtrains.activities.DivertedTrainsDetailsActivity;

/**
 * Runs after an ad show attempt and opens the diverted trains list for the chosen date.
 */
public final class DivertedTrainsRequest implements ShowResultCallback {

    /**
     * Used to start the details screen and kept referenced until the ad step ends.
     */
    public final DivertedTrainActivity activity;
    public final String date;

    public DivertedTrainsRequest(DivertedTrainActivity activity, String date) {
        this.activity = activity;
        this.date = date;
    }

    /**
     * completed and errorCode are ignored, so the list opens whether or not the ad was shown. The
     * key "date" is what the details screen reads.
     */
    @Override
    public final void onResult(boolean completed, int errorCode) {
        // The date is passed unchanged and unchecked, so any string, even an empty one, reaches
        // the details screen as the "date" extra.
        activity.startActivity(new Intent(activity, DivertedTrainsDetailsActivity.class)
                .putExtra("date", date));
    }
}
