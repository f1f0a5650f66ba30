package com.selrarel.railapp.divertedtrains.activities;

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

/**
 * This activity implements the query listener itself. The search menu, however, registers a
 * separate anonymous listener with the same behaviour, so keep both in step.
 */
public class DivertedTrainsDetailsActivity extends AppBaseActivity implements SearchView.OnQueryTextListener {

    public Toolbar toolbar;
    public String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescheduled_trains_details);
        ViewFlipper vf = findViewById(R.id.vf);
        toolbar = findViewById(R.id.toolbar);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        // This is null when the intent has no "date" extra. It is stored and shown as the subtitle
        // as is.
        date = getIntent().getStringExtra("date");
        toolbar.setSubtitle(date);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.divert_trains), true);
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
        // q calls searchTrains for each call and returns false. u only returns false.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean q(String newText) {
                searchTrains();
                return false;
            }

            @Override
            public boolean u(String query) {
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean u(String query) {
        return false;
    }

    @Override
    public boolean q(String newText) {
        searchTrains();
        return false;
    }

    public void searchTrains() {
    }
}
