/*
 * When a boarding station is picked, rebuilds the destination spinner so it offers only the stops
 * after that station and preselects the last one.
 */
package app.melsatec.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.selrarel.railapp.R;
import com.selrarel.railapp.seatavlcalender.SeatAvlCalenderActivity;
import com.sm.raillib.route.model.RouteModel;

import java.util.List;

public class RouteSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SeatAvlCalenderActivity activity;
    public final RouteModel model;

    public RouteSpinnerListener(SeatAvlCalenderActivity activity, RouteModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        RouteModel model = this.model;
        // Takes the stops from position + 1 to the end: with stops [A, B, C, D] and B at position
        // 1, toList is [C, D] and D gets selected; picking D yields an empty list and no
        // selection.
        List toList = model.getOnlyStopStations().subList(position + 1, model.getOnlyStopStations().size());
        ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.sp_textview, toList);
        activity.toSpinner.setAdapter(adapter);
        adapter.setDropDownViewResource(R.layout.sp_textview);
        if (!toList.isEmpty()) {
            activity.toSpinner.setSelection(toList.size() - 1);
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
