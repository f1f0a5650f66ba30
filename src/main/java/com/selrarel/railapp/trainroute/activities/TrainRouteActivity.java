/*
 * Screen for picking a train whose route to show. The search box or a tap on a recent train leads
 * to openRoute, which runs the full-screen ad step with a TrainRouteItemClickListener carrying the
 * train text. The recent list is read from PrefsStore under "train_route" on every onResume. A
 * PnrAdapter shows it and shares the recentTrains list, so the list is refilled in place and the
 * adapter notified. A native ad is loaded on creation, and Back runs the review flow after the
 * default handling.
 */
package com.selrarel.railapp.trainroute.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.common.callbacks.ItemClickListener;
import app.pnr.prefs.PrefsStore;
import app.runningstatus.adapter.PnrAdapter;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.trainroute.listener.TrainRouteItemClickListener;
import app.trainroute.listener.TrainRouteToggleListener;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppTrainSearchView;

import java.util.ArrayList;

/**
 * Train route input: a train from the suggestions opens the route after the full-screen ad. The
 * trains whose route was shown are listed below.
 */
public class TrainRouteActivity extends AppBaseActivity implements View.OnClickListener, ItemClickListener {

    public Toolbar toolbar;
    public AppTrainSearchView searchView;
    public RecyclerView recyclerView;
    public PnrAdapter adapter;
    public ArrayList<String> recentTrains;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_route);

        toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.searchView);
        findViewById(R.id.btn).setOnClickListener(this);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps this list object, so later changes must mutate it rather than replace
        // the field.
        recentTrains = new ArrayList<>();
        adapter = new PnrAdapter(recentTrains, "train_route", this);
        recyclerView.setAdapter(adapter);

        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.train_route), true);

        ViewGroup nativeAdContainer = findViewById(R.id.smNativeAdContainer);
        AdManager.INSTANCE.loadNativeAd(nativeAdContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps entries from piling up each time the screen comes back, for example
        // after the route screen has added a train to the same recents key.
        recentTrains.clear();
        recentTrains.addAll(PrefsStore.getInstance().getRecent(this, "train_route"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        String train = searchView.getQuery().toString().trim();
        // The number is the part before the first '-', five digits.
        String trainNo = train.contains("-") ? train.substring(0, train.indexOf('-')).trim() : train;
        // Example: "12951-X" gives "12951" and passes. "1295" or "12a51" fail, and the alert shows
        // without leaving the screen.
        if (trainNo.length() != 5 || !TextUtils.isDigitsOnly(trainNo)) {
            AppHelper.getInstance().showAlert(this, "Alert", "Please enter a valid Train number");
            return;
        }
        AppHelper.getInstance().hideKeyboard(this);
        openRoute(train);
    }

    @Override
    public void onItemClick(View view, int position) {
        String train = recentTrains.get(position);
        // The delete button removes the entry from both the stored recents and the shown list; any
        // other tap on the row opens that train's route.
        if (view.getId() == R.id.delBtn) {
            PrefsStore.getInstance().removeRecent(this, "train_route", train);
            recentTrains.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            openRoute(train);
        }
    }

    public final void openRoute(String train) {
        AdManager.INSTANCE.showFullAd(this, new TrainRouteItemClickListener(this, train));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.INSTANCE.launchReviewFlow2(this, TrainRouteToggleListener.INSTANCE);
    }
}
