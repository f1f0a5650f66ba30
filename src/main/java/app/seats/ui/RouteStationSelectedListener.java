package app.seats.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.selrarel.railapp.R;
import com.sm.raillib.route.model.RouteModel;

/**
 * Item-selected listener for the from-station spinner; fills the to-station
 * spinner with the stops after the selected one.
 **/
public class RouteStationSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SeatAvailabilityFragment fragment;
    public final RouteModel route;

    /**
     * Instantiates a new Route station selected listener.
     *
     * @param fragment the fragment
     * @param route the route of the train
     */
    public RouteStationSelectedListener(SeatAvailabilityFragment fragment, RouteModel route) {
        this.fragment = fragment;
        this.route = route;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Destinations are the stops after the selected origin. With 5 stops and position 1,
        // subList(2, 5) gives stops 2 to 4. Choosing the last stop gives an empty list.
        var trainStations = route.getOnlyStopStations().subList(position + 1,
                route.getOnlyStopStations().size());
        var adapterDest = new ArrayAdapter<>(fragment.requireContext(), R.layout.sp_textview,
                trainStations);
        fragment.toStationSpinner.setAdapter(adapterDest);
        adapterDest.setDropDownViewResource(R.layout.sp_textview);
        // An empty list has nothing to select. Otherwise the last stop, the farthest destination,
        // is preselected.
        if (!trainStations.isEmpty()) {
            var lastPos = trainStations.size() - 1;
            fragment.toStationSpinner.setSelection(lastPos);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //Nothing has to be done
    }
}
