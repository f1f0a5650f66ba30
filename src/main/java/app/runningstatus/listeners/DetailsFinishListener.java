package app.runningstatus.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateDetailsActivity;

/**
 * Dialog button handler that closes the held details activity with finish. It does not check which
 * dialog or button fired it.
 */
public final class DetailsFinishListener implements DialogInterface.OnClickListener {
    public final RunningStatusByDateDetailsActivity details;

    public DetailsFinishListener(RunningStatusByDateDetailsActivity details) {
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        details.finish();
    }
}
