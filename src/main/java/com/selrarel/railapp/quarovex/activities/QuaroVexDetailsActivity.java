/*
 * Reads the station code and hour window from the Intent, shows them in the toolbar subtitle, and
 * asks RailRepository.fetchQuaroVex for the due trains with this activity as the ResultCallback.
 * onSuccess refills the list that TrainsAdapter shares and flips the ViewFlipper to the list. It
 * flips to the message child instead when the model is null or has no trains, and onError goes
 * straight to the message child. Until a result arrives the flipper stays on its first child, the
 * one it shows by default.
 */
package com.selrarel.railapp.quarovex.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.network.callback.ResultCallback;
import app.rail.api.RailRepository;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;
import com.sm.raillib.quarovex.model.QuaroVex;
import com.sm.raillib.quarovex.model.Train;

import java.util.ArrayList;
import java.util.List;

/**
 * Trains due at the station in the "stationCode" extra within the "hr" extra's hours, with
 * scheduled and expected times, delay and platform. An empty window, or a failed request, shows
 * a message instead of the list.
 */
public class QuaroVexDetailsActivity extends AppBaseActivity implements ResultCallback {

    public Toolbar toolbar;
    public ViewFlipper viewFlipper;
    public TextView emptyText;
    public TrainsAdapter adapter;
    public List<Train> trains;
    public String stationCode;
    public String hr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarovex_details);

        // Both extras are used as they stand, so a missing one shows up as the word null in the
        // subtitle and in messages.
        stationCode = getIntent().getStringExtra("stationCode");
        hr = getIntent().getStringExtra("hr");

        toolbar = findViewById(R.id.toolbar);
        viewFlipper = findViewById(R.id.vf);
        emptyText = findViewById(R.id.emptyTv);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter holds this same list, so it is refilled in place.
        trains = new ArrayList<>();
        adapter = new TrainsAdapter(trains);
        recyclerView.setAdapter(adapter);

        // For example, stationCode "AB" and hr "2" give the subtitle "AB - next 2 hours".
        toolbar.setSubtitle(stationCode + " - next " + hr + " hours");
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.live_station), true);

        ViewGroup largeBannerContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager.INSTANCE.loadLargeBanner(largeBannerContainer);

        // Results come back to onSuccess or onError.
        RailRepository.INSTANCE.fetchQuaroVex(stationCode, hr, this);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the repository delivers a QuaroVex for this request, and any other type
        // throws ClassCastException.
        QuaroVex model = (QuaroVex) result;
        if (model == null) {
            showMessage("Data not found please try again!");
            return;
        }
        trains.clear();
        // A model whose train list is null is treated as an empty window, not as an error.
        if (model.getTrains() != null) {
            trains.addAll(model.getTrains());
        }
        // The notify comes before the child is chosen, so the list is current even when the
        // message is the one shown.
        adapter.notifyDataSetChanged();
        if (trains.isEmpty()) {
            showMessage("No trains due at " + stationCode + " in the next " + hr + " hours");
        } else {
            // Child 1 is the list.
            viewFlipper.setDisplayedChild(1);
        }
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    /**
     * Child 2 is the message text.
     */
    public final void showMessage(String message) {
        emptyText.setText(message);
        // Null results, empty windows and errors all end here, so they look the same apart from
        // the text.
        viewFlipper.setDisplayedChild(2);
    }

    /**
     * One row per train due at the station.
     */
    public static class TrainsAdapter extends RecyclerView.Adapter<TrainsAdapter.TrainHolder> {

        /**
         * This is the same instance as the activity's trains field, so the activity's clear and
         * addAll are what the adapter shows once it is notified.
         */
        public List<Train> trains;

        public TrainsAdapter(List<Train> trains) {
            this.trains = trains;
        }

        @Override
        public TrainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TrainHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.quarovex_train_row, parent, false));
        }

        @Override
        public void onBindViewHolder(TrainHolder holder, int position) {
            Train train = trains.get(position);
            // Values are joined as text, so a null from any getter prints as the word null rather
            // than failing.
            holder.trainText.setText(train.getNumber() + " - " + train.getName());
            holder.arrivalText.setText("Arr: " + train.getScheduleArrival() + " / Exp: " + train.getExpectedArrival());
            holder.departureText.setText("Dep: " + train.getScheduleDeparture() + " / Exp: " + train.getExpectedDeparture());
            holder.delayText.setText("Delay: " + train.getDelay());
            holder.platformText.setText("PF: " + train.getPlatform());
        }

        @Override
        public int getItemCount() {
            return trains.size();
        }

        public static class TrainHolder extends RecyclerView.ViewHolder {

            public TextView trainText, arrivalText, departureText, delayText, platformText;

            /**
             * All five ids must exist in quarovex_train_row, because a missing one leaves its
             * field null and binding then throws.
             */
            public TrainHolder(View itemView) {
                super(itemView);
                trainText = itemView.findViewById(R.id.trainNoNameTv);
                arrivalText = itemView.findViewById(R.id.arrTimeTv);
                departureText = itemView.findViewById(R.id.depTimeTv);
                delayText = itemView.findViewById(R.id.delayTv);
                platformText = itemView.findViewById(R.id.platformTv);
            }
        }
    }
}
