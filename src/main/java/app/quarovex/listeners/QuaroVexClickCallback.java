/*
 * Ad-show callback that opens QuaroVexDetailsActivity once the ad step reports back, regardless of
 * success or resultCode, carrying the stationCode and hr values given at construction.
 */
package app.quarovex.listeners;

import android.content.Intent;

import com.selrarel.railapp.quarovex.activities.QuaroVexActivity;
import com.selrarel.railapp.quarovex.activities.QuaroVexDetailsActivity;

import app.ads.callback.ShowResultCallback;

public final class QuaroVexClickCallback implements ShowResultCallback {
    public final QuaroVexActivity activity;
    public final String hr;
    public final String stationCode;

    /**
     * The constructor takes stationCode before hr, unlike the field order; swapping them at a call
     * site sends each value under the wrong extra key.
     */
    public QuaroVexClickCallback(QuaroVexActivity activity, String stationCode, String hr) {
        this.activity = activity;
        this.stationCode = stationCode;
        this.hr = hr;
    }

    @Override
    public final void onResult(boolean success, int resultCode) {
        activity.startActivity(new Intent(activity, QuaroVexDetailsActivity.class).putExtra("stationCode", stationCode).putExtra("hr", hr));
    }
}
