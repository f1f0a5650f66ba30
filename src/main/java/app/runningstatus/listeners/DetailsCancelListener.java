/*
 * Dialog button handler that calls loadStatus again on the held details activity. It ignores the
 * dialog and the button index, so any button wired to it triggers the reload.
 */
package app.runningstatus.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateDetailsActivity;

public final class DetailsCancelListener implements DialogInterface.OnClickListener {
    public final RunningStatusByDateDetailsActivity details;

    public DetailsCancelListener(RunningStatusByDateDetailsActivity details) {
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        details.loadStatus();
    }
}
