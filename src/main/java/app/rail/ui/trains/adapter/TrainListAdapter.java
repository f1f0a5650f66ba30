/*
 * Shows a filtered view of a train list and sends row buttons to other screens. trains is the full
 * list, and shownTrains is the filtered list that getItemCount and binding read. filter rebuilds
 * shownTrains from trains and remembers the text in query; setTrains replaces trains and then runs
 * that filter again, so the search stays applied across reloads. Each row's route and
 * running-status buttons go through a full-screen ad before the screen opens.
 */
package app.rail.ui.trains.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.callback.ShowResultCallback;
import app.search.holder.TrainViewHolder;
import app.trainlist.holder.TrainListHolder;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateActivity;
import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;
import com.selrarel.railapp.utils.SpinnerTextView;
import com.sm.raillib.selrovio.modelrb.Train;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of a day's train list (cancelled or diverted trains). Only the trains whose number or name
 * holds the search text are shown; an empty text shows them all.
 */
public class TrainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * The constructor's list itself, not a copy; setTrains empties and refills it in place.
     */
    public List<Train> trains;
    /**
     * Always a subset of trains, in their order; every filter call rebuilds it.
     */
    public List<Train> shownTrains;
    /**
     * Starts empty, which keeps every train, since every string contains the empty string.
     */
    public String query;

    public TrainListAdapter(List<Train> trains, Activity activity) {
        this.trains = trains;
        this.activity = activity;
        // A separate list, so clearing shownTrains in filter never empties trains.
        this.shownTrains = new ArrayList<>(trains);
        this.query = "";
    }

    /**
     * Replaces the day's trains and applies the current search text to them.
     */
    public void setTrains(List<Train> trains) {
        this.trains.clear();
        this.trains.addAll(trains);
        filter(query);
    }

    /**
     * Keeps the trains whose number or name holds the text, ignoring case: "rajdhani" and "129"
     * both keep "12951-Rajdhani Exp".
     */
    public void filter(String text) {
        query = text;
        // Both sides are lowered with Locale.ROOT, so matching does not vary with the default
        // locale.
        String needle = text.toLowerCase(Locale.ROOT);
        shownTrains.clear();
        for (Train train : trains) {
            if (train.getNumber().toLowerCase(Locale.ROOT).contains(needle)
                    || train.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                shownTrains.add(train);
            }
        }
        // A full refresh, because any number of rows may appear or vanish.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shownTrains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainListHolder(CommonHelpers.inflateView(parent, R.layout.train_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Train train = shownTrains.get(position);
        TrainListHolder holder = (TrainListHolder) viewHolder;
        // "number-name" is also the form the route and running-status screens take.
        String trainNoName = train.getNumber() + "-" + train.getName();
        holder.trainNoNameText.setText(trainNoName);
        holder.trainTypeText.setText(train.getTrain_type());
        holder.startTimeText.setText(train.getSource_departure_time());
        holder.trainTravelTimeText.setText(train.getTravel_time());
        // Each station shows on two lines: the name, then the code in brackets.
        holder.srcStNameText.setText(train.getSource_name() + "\n(" + train.getSource_code() + ")");
        holder.arrTimeText.setText(train.getDestination_arrival_time());
        holder.destStNameText.setText(train.getDestination_name() + "\n(" + train.getDestination_code() + ")");
        holder.runDaysText.setText(train.getRunson());
        // New listeners on every bind, replacing those left from the holder's previous train.
        holder.routeButton.setOnClickListener(new TrainClick(TrainRouteDetailsActivity.class, trainNoName));
        holder.spotButton.setOnClickListener(new TrainClick(RunningStatusByDateActivity.class, trainNoName));
    }

    /**
     * Opens the given screen (route or running status) after the full-screen ad step, whatever the
     * ad result, with the "number-name" label under "train".
     */
    public class TrainClick implements View.OnClickListener, ShowResultCallback {
        /**
         * The screen class to start; the adapter passes TrainRouteDetailsActivity or
         * RunningStatusByDateActivity.
         */
        public final Class<?> screen;
        public final String trainNoName;

        public TrainClick(Class<?> screen, String trainNoName) {
            this.screen = screen;
            this.trainNoName = trainNoName;
        }

        @Override
        public void onClick(View v) {
            // The click only asks for the ad. This object is the ad's callback, so the screen
            // opens from onResult.
            AdManager.INSTANCE.showFullAd(activity, this);
        }

        @Override
        public void onResult(boolean success, int state) {
            // success and state are ignored. As an inner class, TrainClick starts the screen from
            // the adapter's activity.
            activity.startActivity(new Intent(activity, screen).putExtra("train", trainNoName));
        }
    }

    /**
     * Quota spinner listener of a search row: SpinnerTextView writes the chosen quota's code into
     * this holder's spinner text.
     */
    public static class QuotaListener implements SpinnerTextView.SelectionListener {
        public final TrainViewHolder holder;

        public QuotaListener(TrainViewHolder holder) {
            this.holder = holder;
        }
    }
}
