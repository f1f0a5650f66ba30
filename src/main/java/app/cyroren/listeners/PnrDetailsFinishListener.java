/*
 * Dialog button handler that closes the PNR details screen: whichever button it is attached to, a
 * press finishes the held activity.
 */
package app.cyroren.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.cyroren.activities.PNRDetailsActivity;

public final class PnrDetailsFinishListener implements DialogInterface.OnClickListener {
    public final PNRDetailsActivity activity;

    public PnrDetailsFinishListener(PNRDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
