/*
 * Dialog button handler that runs the train-between-stations request again. It uses the held
 * activity's source, destination and date and passes the activity itself as the request's final
 * argument.
 */
package app.searchtrain.listeners;

import android.content.DialogInterface;

import app.rail.api.RailRepository;

import com.selrarel.railapp.searchtrain.activities.SearchTrainDetailsActivity;

public final class SearchConfirmListener implements DialogInterface.OnClickListener {
    public final SearchTrainDetailsActivity activity;

    public SearchConfirmListener(SearchTrainDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RailRepository.INSTANCE.fetchTrainBetweenStations(activity.source, activity.destination,
                activity.date, activity);
    }
}
