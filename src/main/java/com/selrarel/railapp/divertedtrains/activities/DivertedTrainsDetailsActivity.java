/*
 * Shows the trains diverted on the date passed in the "date" intent extra and lets the user filter
 * them from a search box. onCreate sets up the list and the toolbar, then loadData puts an empty
 * TrainListAdapter on the list and asks RailRepository for that date's diverted trains. The
 * callback fills the adapter and switches the ViewFlipper to the list or to an empty message. Text
 * changes in the search menu go through searchTrains to adapter.filter, using the adapter field
 * that loadData assigned.
 */
package com.selrarel.railapp.divertedtrains.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.callback.ResultCallback;
import app.rail.api.RailRepository;
import app.rail.ui.trains.adapter.TrainListAdapter;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;
import com.sm.raillib.selrovio.modelrb.Train;

import java.util.ArrayList;
import java.util.List;

public class DivertedTrainsDetailsActivity extends AppBaseActivity implements SearchView.OnQueryTextListener {

    public Toolbar toolbar;
    public String date;
    public TrainListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold the vf, toolbar, rv and emptyTv ids looked up here and in
        // loadData.
        setContentView(R.layout.activity_rescheduled_trains_details);
        ViewFlipper vf = findViewById(R.id.vf);
        toolbar = findViewById(R.id.toolbar);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The date comes only from the "date" extra and is used three times: as the toolbar
        // subtitle, as the fetch argument and in the empty-list message.
        date = getIntent().getStringExtra("date");
        toolbar.setSubtitle(date);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.divert_trains), true);
        loadData();
    }

    public final void loadData() {
        ViewFlipper vf = findViewById(R.id.vf);
        RecyclerView rv = findViewById(R.id.rv);
        // The adapter is set before the fetch, so the search box can filter at any time.
        adapter = new TrainListAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        // Until onSuccess runs, the flipper keeps showing its first child. onError leaves it there
        // and only shows an alert titled "Alert" with the error message.
        RailRepository.fetchDivertedTrains(date, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Train> trains = (List<Train>) result;
                adapter.setTrains(trains);
                // Child 1 is the list, child 2 the message for a date with none diverted.
                if (trains.isEmpty()) {
                    TextView emptyText = findViewById(R.id.emptyTv);
                    // The date is passed as the format argument of the no_diverted_trains string,
                    // so the message names the date that was searched.
                    emptyText.setText(getString(R.string.no_diverted_trains, date));
                    vf.setDisplayedChild(2);
                } else {
                    vf.setDisplayedChild(1);
                }
            }

            @Override
            public void onError(String message) {
                AppHelper.getInstance().showAlert(DivertedTrainsDetailsActivity.this, "Alert", message);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchViewItem.getActionView();
        // onQueryTextChange calls searchTrains for each call and returns false. onQueryTextSubmit
        // only returns false.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // newText is not used. searchTrains reads the query again from the toolbar's
                // search view, so the filter always gets the full current text.
                searchTrains();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchTrains();
        return false;
    }

    public void searchTrains() {
        // The menu was inflated into the toolbar, the support action bar; its search box holds the text.
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Every change of the search text refilters, including a cleared box, which passes an
        // empty string to adapter.filter.
        adapter.filter(searchView.getQuery().toString());
    }
}
