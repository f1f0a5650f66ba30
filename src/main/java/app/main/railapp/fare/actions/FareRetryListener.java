/*
 * Retries the route load from a dialog; any button triggers it, and the button id is ignored.
 */
package app.main.railapp.fare.actions;

import android.content.DialogInterface;

import com.selrarel.railapp.fareenquiry.activities.FareActivity;

/**
 * Dialog button handler that fetches the route again for the screen's current train number, so a
 * failed retry shows the same Retry alert again.
 */
public final class FareRetryListener implements DialogInterface.OnClickListener {

    public final FareActivity activity;

    public FareRetryListener(FareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each press starts one more load, so repeated presses can start overlapping loads.
        activity.loadRoute();
    }
}
