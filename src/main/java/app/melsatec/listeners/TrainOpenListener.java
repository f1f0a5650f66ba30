/*
 * Callback run once an ad show attempt finishes; it opens the availability details screen for the
 * stored train and station pair. Neither the completion flag nor the error code is checked, so the
 * screen opens whether or not the ad played.
 */
package app.melsatec.listeners;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.seatavlcalender.MelsaTecCalDetailsActivity;
import com.selrarel.railapp.seatavlcalender.SeatAvlCalenderActivity;

public final class TrainOpenListener implements ShowResultCallback {

    public final SeatAvlCalenderActivity activity;
    public final String trainNum;
    public final String src;
    public final String dest;

    public TrainOpenListener(SeatAvlCalenderActivity activity, String trainNum, String src, String dest) {

        this.activity = activity;
        this.trainNum = trainNum;
        this.src = src;
        this.dest = dest;
    }

    @Override
    public final void onResult(boolean completed, int errorCode) {

        // The extras use the keys trainNum, src and dest, so whatever reads them must use these
        // exact strings.
        activity.startActivity(
                new Intent(activity, MelsaTecCalDetailsActivity.class)
                        .putExtra("trainNum", trainNum)
                        .putExtra("src", src)
                        .putExtra("dest", dest)

        );


    }
}
