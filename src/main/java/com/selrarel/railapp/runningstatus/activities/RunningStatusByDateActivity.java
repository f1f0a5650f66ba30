/*
 * Takes a train as "number-name" text, checks that the part before the first dash is five digits,
 * and opens the details step through AdManager.showFullAd with a TrainSelectListener that holds
 * the full text. The date spinner is filled from getRecentDateLabels, and only its position is
 * used later. The recent list works as on the PNR screen but under the "train_run" key. onResume
 * reloads it from PrefsStore, a delete button removes the entry from both store and list, and a
 * row tap puts the train back into the search view before opening it.
 */
package com.selrarel.railapp.runningstatus.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.common.callbacks.ItemClickListener;
import app.pnr.prefs.PrefsStore;
import app.runningstatus.adapter.PnrAdapter;
import app.runningstatus.listeners.NoopStateCallback;
import app.runningstatus.listeners.TrainSelectListener;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppTrainSearchView;

import java.util.ArrayList;

/**
 * Running status input: a train from the suggestions (or the "train" extra, "number-name") and a
 * date from getRecentDateLabels(); the details screen opens after the full-screen ad. The trains
 * the details screen showed are listed below.
 */
public class RunningStatusByDateActivity extends AppBaseActivity implements View.OnClickListener, ItemClickListener {

    public Toolbar toolbar;
    public AppTrainSearchView searchView;
    /**
     * Its position is read by TrainSelectListener when the details screen opens; positions follow
     * getRecentDateLabels().
     */
    public Spinner dateSpinner;
    public RecyclerView recyclerView;
    public PnrAdapter adapter;
    public ArrayList<String> recentTrains;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_status);

        toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.searchView);
        dateSpinner = findViewById(R.id.dateSpinner);
        findViewById(R.id.btn).setOnClickListener(this);

        // No selection is set, so the spinner starts on position 0, the first label.
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(this, R.layout.sp_textview,
                AppHelper.getInstance().getRecentDateLabels());
        dateAdapter.setDropDownViewResource(R.layout.sp_textview);
        dateSpinner.setAdapter(dateAdapter);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recentTrains = new ArrayList<>();
        // "train_run" is also the key the details screen adds to after a successful load, which is
        // how trains get into this list.
        adapter = new PnrAdapter(recentTrains, "train_run", this);
        recyclerView.setAdapter(adapter);

        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.running_status), true);

        ViewGroup nativeAdContainer = findViewById(R.id.smNativeAdContainer);
        AdManager.INSTANCE.loadNativeAd(nativeAdContainer);

        // The train list and the PNR screen hand the train on as "number-name".
        String train = getIntent().getStringExtra("train");
        if (train != null && !train.isEmpty()) {
            // Passing false only fills the box without submitting, so the user still presses the
            // button, and clearFocus keeps the query from being edited right away.
            searchView.setQuery(train, false);
            searchView.clearFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recentTrains.clear();
        recentTrains.addAll(PrefsStore.getInstance().getRecent(this, "train_run"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        String train = searchView.getQuery().toString().trim();
        // The number is the part before the first '-', five digits.
        String trainNo = train.contains("-") ? train.substring(0, train.indexOf('-')).trim() : train;
        if (trainNo.length() != 5 || !TextUtils.isDigitsOnly(trainNo)) {
            AppHelper.getInstance().showAlert(this, "Alert", "Please enter a valid Train number");
            return;
        }
        AppHelper.getInstance().hideKeyboard(this);
        // The whole text, name included, is passed on and not just the number, and the details
        // screen splits it again.
        openStatus(train);
    }

    @Override
    public void onItemClick(View view, int position) {
        String train = recentTrains.get(position);
        if (view.getId() == R.id.delBtn) {
            PrefsStore.getInstance().removeRecent(this, "train_run", train);
            recentTrains.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            // The saved entry is put back into the search box so that the box matches the train
            // being opened.
            searchView.setQuery(train, false);
            // Saved entries are opened without the five-digit check that onClick applies.
            openStatus(train);
        }
    }

    public final void openStatus(String train) {
        AdManager.INSTANCE.showFullAd(this, new TrainSelectListener(this, train));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, so the review flow is requested while the screen is already finishing.
        AdManager.INSTANCE.launchReviewFlow2(this, NoopStateCallback.INSTANCE);
    }
}
