/*
 * Lists the trains running between two stations on a date, sorted on demand. onCreate reads the
 * source, destination and date extras, wires the views and the adapter over the trains list, then
 * asks RailRepository for the trains with this activity as the ResultCallback. A non-null result
 * refills trains, sorts it by departure and notifies the adapter; a null result or an error opens
 * a Retry/Exit dialog. Later spinner choices sort the same trains list in place with a
 * TrainComparator and notify the adapter again.
 */
package com.selrarel.railapp.searchtrain.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.network.callback.ResultCallback;
import app.rail.api.RailRepository;
import app.search.list.TrainAdapter;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.searchtrain.listeners.SearchConfirmListener;
import app.searchtrain.listeners.SearchFinishListener;
import app.searchtrain.listeners.TrainComparator;

import com.selrarel.railapp.R;
import com.sm.raillib.selrovio.modeltm.SelroVioTM;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchTrainDetailsActivity extends AppBaseActivity implements AdapterView.OnItemSelectedListener, ResultCallback {

    public final static int DEFAULT_VALUE = 0;

    public Toolbar toolbar;
    public ViewFlipper viewFlipper;
    public Spinner sortSpinner;
    public RecyclerView recyclerView;
    public TrainAdapter adapter;
    public String date;
    public String source;
    public String destination;

    /**
     * Counts spinner callbacks so the first one, which Spinner reports on its own for the initial
     * selection, does not trigger a re-sort.
     */
    public int selectionCount = DEFAULT_VALUE;

    public List<Object> trains;




    /**
     * Shared by both failure paths: a null result in onSuccess and any message passed to onError.
     */
    public final void showErrorDialog(String message)
    {
        // non-cancelable alert with Retry and Exit buttons
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);
        builder.setPositiveButton("Retry", new SearchConfirmListener(this));
        builder.setNegativeButton("Exit", new SearchFinishListener(this));
        builder.show();

    }

    @Override
    public void onSuccess(Object data) {
        // The repository must hand back a SelroVioTM or null; any other type throws
        // ClassCastException here.
        SelroVioTM selroVioTM = (SelroVioTM) data;

        if (selroVioTM != null) {
            // Switches the flipper from its initial child 0 to child 1 only when data arrived; on
            // the null path the flipper stays where it was.
            viewFlipper.setDisplayedChild(1);

            // Clearing first means a second successful delivery replaces the list rather than
            // appending to it.
            trains.clear();

            trains.addAll(selroVioTM.getTrainsOnDate());

            // Departure is the default order after every load, whatever the spinner currently
            // shows.
            Collections.sort(trains, new TrainComparator(R.string.departure));


            // notify the adapter that its data changed
            adapter.notifyDataSetChanged();
        } else {
            showErrorDialog("Data not found please try again!");
        }

        // The banner is requested on both branches, so each onSuccess call asks AdManager to load
        // it again.
        ViewGroup largeBannerContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager adManager = AdManager.INSTANCE;
        adManager.loadLargeBanner(largeBannerContainer);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_train_details);
        Intent intent = getIntent();
        source = intent.getStringExtra("src");
        destination = intent.getStringExtra("dest");
        date = intent.getStringExtra("date");


        toolbar = findViewById(R.id.toolbar);
        viewFlipper = findViewById(R.id.vf);
        sortSpinner = findViewById(R.id.sortBySp);
        sortSpinner.setOnItemSelectedListener(this);


        recyclerView = findViewById(R.id.rv);
        // vertical list
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // trains is the list that onSuccess and onItemSelected sort and refill; each change is
        // followed by notifyDataSetChanged on the adapter created from it.
        trains = new ArrayList<>();

        adapter = new TrainAdapter(trains, date, this);
        recyclerView.setAdapter(adapter);

        // For example, "A", "B" and a "to" string of "to" give the title "A to B".
        String title = source + " " + getString(R.string.to) + " " + destination;

        toolbar.setSubtitle(date);


        AppHelper.getInstance().setupToolbar(this, toolbar, title, true);


        RailRepository.INSTANCE.fetchTrainBetweenStations(source, destination, date, this);


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The counter only grows, so every selection after the first one is handled.
        selectionCount++;
        if (selectionCount>1) {
            // If the selected label matches none of the three strings, departure order is used.
            int sortKey = R.string.departure;
            // The labels are compared case-insensitively with localized string resources, so the
            // spinner entries must use the same text.
            if(sortSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.arrival)))
            {
                sortKey = R.string.arrival;
            }
            else if(sortSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.departure)))
            {
                sortKey = R.string.departure;
            }
            else if(sortSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.journey_dura)))
            {
                sortKey = R.string.journey_dura;
            }
            Collections.sort(trains, new TrainComparator(sortKey));
            // notify the adapter that its data changed
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onError(String message) {
        // A repository failure shows the same dialog as an empty result.
        showErrorDialog(message);
    }

}
