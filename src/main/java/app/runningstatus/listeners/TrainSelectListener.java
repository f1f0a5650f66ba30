/*
 * Result callback that opens the by-date details activity for the stored train number. It also
 * passes the index currently selected in the activity's date spinner.
 */
package app.runningstatus.listeners;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateActivity;
import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateDetailsActivity;

public final class TrainSelectListener implements ShowResultCallback {
    public final RunningStatusByDateActivity activity;
    public final String trainNumber;

    public TrainSelectListener(RunningStatusByDateActivity activity, String trainNumber) {
        this.activity = activity;
        this.trainNumber = trainNumber;
    }

    /**
     * success and resultCode are never read, so the details screen opens on every result.
     */
    @Override
    public final void onResult(boolean success, int resultCode) {
        // The spinner index is read when the callback fires, not when the listener is built, so a
        // selection changed in between is the one that gets sent.
        activity.startActivity(new Intent(activity, RunningStatusByDateDetailsActivity.class)
                .putExtra("trNum", trainNumber)
                .putExtra("dateIndex", activity.dateSpinner.getSelectedItemPosition()));
    }
}
