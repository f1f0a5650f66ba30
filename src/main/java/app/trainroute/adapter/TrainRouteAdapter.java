/*
 * Shows a train's schedule in a RecyclerView with one row per stop, binding each Schedule to a
 * TrainRouteViewHolder. The list is held by reference and read on every bind.
 */
package app.trainroute.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.trainroute.holder.TrainRouteViewHolder;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.sm.raillib.route.model.Schedule;

import java.text.MessageFormat;
import java.util.List;

public class TrainRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Schedule> schedules;

    public TrainRouteAdapter(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, whatever view type is passed.
        return new TrainRouteViewHolder(CommonHelpers.inflateView(viewGroup, R.layout.train_route_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast below holds because onCreateViewHolder only ever creates TrainRouteViewHolder.
        Schedule schedule = schedules.get(i);
        TrainRouteViewHolder viewHolderTrain = (TrainRouteViewHolder) viewHolder;
        // Puts the name and code on two lines, as "name" over "(code)".
        viewHolderTrain.stationNameText.setText(String.format("%s\n(%s)", schedule.getSname(), schedule.getScode()));
        viewHolderTrain.distanceText.setText(MessageFormat.format("{0} km", schedule.getDistance()));
        viewHolderTrain.arrText.setText(schedule.getDisplayArr());
        viewHolderTrain.depText.setText(schedule.getDepart());
        viewHolderTrain.stopText.setText(schedule.getHalt());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; items added to it show up only after the adapter is notified.
        return schedules.size();
    }

}
