/*
 * Shows route stations one row each, using the station's display getters for name, arrival,
 * departure and delay, and marks the station at highlightPosition as current. Callers fill
 * stations and set highlightPosition directly and then refresh the adapter. Binding reads both
 * values each time a row is shown.
 */
package app.runningstatus.adapter;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.runningstatus.holder.StationViewHolder;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.sm.raillib.runnstatus.model.mmt.StationXXX;

import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until callers put stations in.
     */
    public List<StationXXX> stations = new ArrayList<>();

    /**
     * Index of the row to mark. 0 means no highlight, so the station at index 0 can never be
     * marked.
     */
    public int highlightPosition;

    @Override
    public int getItemCount() {
        return stations.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        StationXXX station = stations.get(position);
        StationViewHolder stationViewHolder = (StationViewHolder) holder;
        stationViewHolder.stationName.setText(station.getStationDisplay());
        stationViewHolder.arrivalTime.setText(station.getArrDisplay());
        stationViewHolder.departureTime.setText(station.getDepDisplay());
        // The view held as platformHalt receives the delay display string.
        stationViewHolder.platformHalt.setText(station.getDelayDisplay());
        // Only the row at highlightPosition gets the icon, the blinking name and the red500
        // colour. Every other row gets circle_shape and the plain name, also when its view was
        // the highlighted row's before.
        stationViewHolder.stationName.clearAnimation();
        stationViewHolder.stationName.setTextColor(stationViewHolder.stationName.getContext()
                .getResources().getColor(R.color.black));
        // With highlightPosition 0, every row takes the outer else, including the row at position
        // 0.
        if (highlightPosition != 0) {
            if (highlightPosition == position) {
                // Example: with highlightPosition 3, the row at position 3 gets ic, the blink and
                // red500, while rows 0 to 2 and 4 onward get circle_shape.
                stationViewHolder.currentIcon.setImageResource(R.drawable.ic);
                stationViewHolder.stationName.startAnimation(AnimationUtils.loadAnimation(
                        stationViewHolder.stationName.getContext(), R.anim.blink));
                stationViewHolder.stationName.setTextColor(stationViewHolder.stationName.getContext()
                        .getResources().getColor(R.color.red500));

            } else {
                stationViewHolder.currentIcon.setImageResource(R.drawable.circle_shape);
            }
        } else {
            stationViewHolder.currentIcon.setImageResource(R.drawable.circle_shape);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationViewHolder(CommonHelpers.inflateView(parent,
                R.layout.new_running_child, parent, false));
    }


}
