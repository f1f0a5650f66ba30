/*
 * Route screen for one train. onCreate keeps the "train" extra as the label, cuts the number off
 * before the first '-', and asks RailRepository for the route with this activity as the
 * ResultCallback. onSuccess flattens the schedules of every returned Route into the list the
 * adapter shows. It then writes the first route's code, name and run days, stores the label among
 * the "train_route" recents and flips the ViewFlipper to child 1. A null or empty result and
 * onError both end in the error dialog, whose buttons are handled by DetailsDialogListener and
 * FinishActivityListener.
 */
package com.selrarel.railapp.trainroute.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.network.callback.ResultCallback;
import app.pnr.prefs.PrefsStore;
import app.rail.api.RailRepository;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.trainroute.adapter.TrainRouteAdapter;
import app.trainroute.listener.DetailsDialogListener;
import app.trainroute.listener.FinishActivityListener;

import com.selrarel.railapp.R;
import com.sm.raillib.route.model.Route;
import com.sm.raillib.route.model.RouteModel;
import com.sm.raillib.route.model.Schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * Every stop of the route of the train in the "train" extra ("number-name" or the number), with
 * arrival, departure, halt and distance, and the days it runs.
 */
public class TrainRouteDetailsActivity extends AppBaseActivity implements ResultCallback {

    public Toolbar toolbar;
    public ViewFlipper viewFlipper;
    public TextView runDaysText;
    public TrainRouteAdapter adapter;
    public List<Schedule> schedules;
    public String trainLabel;
    public String trainNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_route_details);

        trainLabel = getIntent().getStringExtra("train");
        // Example: "12951-X" gives trainNo "12951"; a label with no '-' is used whole as the
        // number.
        trainNo = trainLabel.contains("-") ? trainLabel.substring(0, trainLabel.indexOf('-')).trim() : trainLabel;

        toolbar = findViewById(R.id.toolbar);
        viewFlipper = findViewById(R.id.vf);
        runDaysText = findViewById(R.id.runDaysTv);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter holds this same list, so it is refilled in place.
        schedules = new ArrayList<>();
        adapter = new TrainRouteAdapter(schedules);
        recyclerView.setAdapter(adapter);

        toolbar.setSubtitle(trainLabel);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.train_route), true);

        ViewGroup largeBannerContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager.INSTANCE.loadLargeBanner(largeBannerContainer);

        // Results come back to onSuccess or onError.
        RailRepository.INSTANCE.fetchTrainRoute(trainNo, this);
    }

    @Override
    public void onSuccess(Object result) {
        RouteModel model = (RouteModel) result;
        // A missing model, route list or empty list all count as no data, so the dialog shows and
        // the flipper stays on its earlier child.
        if (model == null || model.getRoutes() == null || model.getRoutes().isEmpty()) {
            showErrorDialog("Data not found please try again!");
            return;
        }
        // Clearing before the loop keeps a repeated success from appending the stops twice. With
        // two routes, their stops follow one another in the returned order.
        schedules.clear();
        for (Route route : model.getRoutes()) {
            schedules.addAll(route.getSchedule());
        }
        adapter.notifyDataSetChanged();

        Route first = model.getRoutes().get(0);
        runDaysText.setText(first.getTrain_code() + " - " + first.getTrain_name()
                + "\nRuns on: " + first.getRunDayDisplay());

        // The recent entry is written only after data arrived, so trains whose route failed never
        // reach the list in TrainRouteActivity.
        PrefsStore.getInstance().addRecent(this, "train_route", trainLabel);
        viewFlipper.setDisplayedChild(1);
    }

    @Override
    public void onError(String message) {
        showErrorDialog(message);
    }

    /**
     * Non-cancelable alert: Retry fetches the route again, Exit closes the screen.
     */
    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);
        builder.setPositiveButton("Retry", new DetailsDialogListener(this));
        builder.setNegativeButton("Exit", new FinishActivityListener(this));
        builder.show();
    }
}
