/*
 * Keeps the fare screen's choice of train number, from-station and to-station until the ad step
 * ends, then starts FareDetailsActivityNew with them as extras.
 */
package app.main.railapp.fare.actions;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.fareenquiry.activities.FareActivity;
import com.selrarel.railapp.fareenquiry.activities.FareDetailsActivityNew;

/**
 * Runs after an ad show attempt and opens the fare details for one train and station pair.
 */
public final class FareDetailsRequest implements ShowResultCallback {

    /**
     * Starts the details screen; it stays referenced until the ad step ends.
     */
    public final FareActivity activity;
    public final String trainNum;
    public final String src;
    public final String dest;

    public FareDetailsRequest(FareActivity activity, String trainNum, String src, String dest) {
        this.activity = activity;
        this.trainNum = trainNum;
        this.src = src;
        this.dest = dest;
    }

    /**
     * completed and errorCode are ignored, so the details open whether or not the ad was shown.
     * The keys "trainNum", "src" and "dest" are what FareDetailsActivityNew reads.
     */
    @Override
    public final void onResult(boolean completed, int errorCode) {
        // The three values go through unchecked, so a null or empty station reaches the details
        // screen as is.
        activity.startActivity(new Intent(activity, FareDetailsActivityNew.class)
                .putExtra("trainNum", trainNum)
                .putExtra("src", src)
                .putExtra("dest", dest));
    }
}
