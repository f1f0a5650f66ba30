/*
 * Dialog button handler that closes the held search details activity with finish. It ignores the
 * dialog and the pressed button.
 */
package app.searchtrain.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.searchtrain.activities.SearchTrainDetailsActivity;

public final class SearchFinishListener implements DialogInterface.OnClickListener {
    public final SearchTrainDetailsActivity activity;

    public SearchFinishListener(SearchTrainDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
