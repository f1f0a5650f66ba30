/*
 * Ad-show callback that opens the PNR details screen once the ad step reports back, whatever its
 * success flag or result code.
 */
package app.cyroren.listeners;

import android.content.Intent;

import com.selrarel.railapp.cyroren.activities.PNRDetailsActivity;
import com.selrarel.railapp.cyroren.activities.PnrActivity;

import app.ads.callback.ShowResultCallback;

public final class PnrOpenDetailsCallback implements ShowResultCallback {
    public final PnrActivity activity;
    public final String pnr;

    public PnrOpenDetailsCallback(PnrActivity activity, String pnr) {
        this.activity = activity;
        this.pnr = pnr;
    }

    @Override
    public final void onResult(boolean success, int resultCode) {
        // The PNR string captured at construction is sent unchanged under the "pnr" extra key.
        activity.startActivity(new Intent(activity, PNRDetailsActivity.class).putExtra("pnr", pnr));
    }
}
