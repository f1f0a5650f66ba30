/*
 * Takes a PNR typed into the box, checks that it is ten digits, and hands it to
 * PnrOpenDetailsCallback through AdManager.showFullAd, so the details step runs from the ad
 * manager's callback. The recent list is one ArrayList shared with PnrAdapter. onCreate binds it
 * empty, onResume refills it from PrefsStore under the "pnr" key, and onItemClick either removes
 * an entry from both the store and the list or reopens it. Back finishes as usual and then asks
 * AdManager for the review flow with a callback that does nothing.
 */
package com.selrarel.railapp.cyroren.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.common.callbacks.ItemClickListener;
import app.cyroren.listeners.CyroRenNoOpCallback;
import app.cyroren.listeners.PnrOpenDetailsCallback;
import app.pnr.prefs.PrefsStore;
import app.runningstatus.adapter.PnrAdapter;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;

import java.util.ArrayList;

/**
 * PNR input screen. A 10-digit PNR opens the details screen after the full-screen ad; the PNRs
 * saved by the details screen are listed below, a tap reopens one and its delete button drops it.
 */
public class PnrActivity extends AppBaseActivity implements View.OnClickListener, ItemClickListener {

    public static final int defaultIndex = 0;

    public Toolbar toolbar;
    public EditText pnrEditText;
    public RecyclerView recyclerView;
    public PnrAdapter adapter;
    public ArrayList<String> recentPnrs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr);

        toolbar = findViewById(R.id.toolbar);
        pnrEditText = findViewById(R.id.pnrEt);
        findViewById(R.id.btn).setOnClickListener(this);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter holds this same list, so reloading it in place is enough.
        recentPnrs = new ArrayList<>();
        // The "pnr" key is the same one that onResume and the delete path use with PrefsStore, and
        // passing this activity makes row and delete taps arrive at onItemClick.
        adapter = new PnrAdapter(recentPnrs, "pnr", this);
        recyclerView.setAdapter(adapter);

        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.pnr_status), true);

        ViewGroup nativeAdContainer = findViewById(R.id.smNativeAdContainer);
        AdManager.INSTANCE.loadNativeAd(nativeAdContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, as the details screen saves the PNRs it shows.
        recentPnrs.clear();
        // Clearing before addAll keeps repeated resumes from stacking duplicate rows, and the
        // adapter shows the new contents only after the notify.
        recentPnrs.addAll(PrefsStore.getInstance().getRecent(this, "pnr"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // trim drops outer spaces, so " 1234567890 " passes, while "12345 67890" still fails the
        // digits check because the inner space stays.
        String pnr = pnrEditText.getText().toString().trim();
        // A PNR is exactly ten digits.
        if (pnr.length() != 10 || !TextUtils.isDigitsOnly(pnr)) {
            AppHelper.getInstance().showAlert(this, "Alert", "Please enter a valid 10 digit PNR number");
            return;
        }
        AppHelper.getInstance().hideKeyboard(this);
        openDetails(pnr);
    }

    @Override
    public void onItemClick(View view, int position) {
        String pnr = recentPnrs.get(position);
        // The delete button and the row share this listener; the view tells them apart.
        if (view.getId() == R.id.delBtn) {
            PrefsStore.getInstance().removeRecent(this, "pnr", pnr);
            // Both the store and the in-memory list are updated, so the row goes away at once
            // instead of waiting for the next onResume reload.
            recentPnrs.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            openDetails(pnr);
        }
    }

    public final void openDetails(String pnr) {
        // Both the button and a tapped row end here, and the PNR travels inside the callback that
        // showFullAd receives.
        AdManager.INSTANCE.showFullAd(this, new PnrOpenDetailsCallback(this, pnr));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, so the screen is already finishing when the review flow is requested.
        AdManager.INSTANCE.launchReviewFlow2(this, CyroRenNoOpCallback.INSTANCE);
    }
}
