package com.selrarel.railapp.cancelledtrain.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;

import java.util.ArrayList;

/**
 * Lists cancelled trains for the date passed in the "date" extra, which is shown as the toolbar
 * subtitle.
 */
public class CancelledTrainDetailsActivity extends AppBaseActivity {

    public Toolbar toolbar;
    public String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelled_train_details);
        ViewFlipper vf = findViewById(R.id.vf);
        toolbar = findViewById(R.id.toolbar);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        new ArrayList<>();
        // getStringExtra gives null when the starting intent carries no "date" extra. That null is
        // stored and passed to the subtitle.
        date = getIntent().getStringExtra("date");
        toolbar.setSubtitle(date);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.can_trains), true);
        loadData();
    }

    public final void loadData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchViewItem.getActionView();
        // Both methods return false. q calls searchTrains on every call, and u does nothing else.
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean q(String newText) {
                searchTrains();
                return false;
            }

            @Override
            public boolean u(String query) {
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        // Returning true lets the inflated search menu be shown.
        return true;
    }

    public void searchTrains() {
    }


}
