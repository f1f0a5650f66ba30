/*
 * Runs each time the from-station spinner changes and rebuilds the to-station spinner from the
 * route's stops after the chosen position. The to-list is a subList view of the route's stop list
 * rather than a copy. The destination is then preset to the final stop.
 */
package app.main.railapp.fare.actions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.selrarel.railapp.R;
import com.selrarel.railapp.fareenquiry.activities.FareActivity;
import com.sm.raillib.route.model.RouteModel;

import java.util.List;

/**
 * Keeps the to-station spinner limited to the stops after the chosen from-station.
 */
public class FareRouteSelectListener implements AdapterView.OnItemSelectedListener {

    public final FareActivity activity;
    /**
     * The route whose stops feed both spinners; the from-spinner's positions must index the same
     * stop list.
     */
    public final RouteModel model;

    public FareRouteSelectListener(FareActivity activity, RouteModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        RouteModel model = this.model;
        // subList is a view of the stops after the picked one. For example, 5 stops and position 1
        // give stops 2 to 4. Picking the last stop gives an empty list.
        List<String> toList = model.getOnlyStopStations().subList(position + 1, model.getOnlyStopStations().size());
        // A new adapter for each selection over the subList view, so the route's stop list must
        // not change structurally while the adapter uses it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.sp_textview, toList);
        activity.toStationSpinner.setAdapter(adapter);
        // Set on the adapter already attached, which still applies to the drop-down.
        adapter.setDropDownViewResource(R.layout.sp_textview);
        // The destination defaults to the final stop. This is skipped when there is no later stop.
        if (!toList.isEmpty()) {
            // With 5 stops and position 1, toList holds 3 stops, and index 2 is the final stop.
            activity.toStationSpinner.setSelection(toList.size() - 1);
        }
    }

    /**
     * Leaving the selection empty keeps the to-list as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
