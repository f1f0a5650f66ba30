/*
 * Lists the seat-map classes as rows and reacts to a tap on one. onCreate builds a SeatItem for
 * each entry of the seat_map_classes_array resource, pairing each name with the icon and code at
 * the same index in classIcons and classCodes. A tap goes to the full-screen ad call together with
 * a SeatMapItemClickListener that holds the row position and view.
 */
package com.selrarel.railapp.seatmap.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.common.callbacks.ItemClickListener;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.seatmap.adapter.SeatMapAdapter;
import app.seatmap.listeners.SeatMapItemClickListener;
import app.seatmap.listeners.SeatMapNoopListener;
import app.seatmap.model.SeatItem;

import com.selrarel.railapp.R;

import java.util.ArrayList;
import java.util.List;

public class SeatMapActivity extends AppBaseActivity implements ItemClickListener {

    public List<Object> classItems;
    public SeatMapAdapter adapter;
    public static final int START_INDEX = 0;

    public Toolbar toolbar;
    /**
     * Parallel to classCodes and to the resource array of names: index i of all three describes
     * one class, so reordering one means reordering all three.
     */
    public int[] classIcons = new int[]{
            R.drawable.ic_sl, R.drawable.ic_gb, R.drawable.ic_3a, R.drawable.ic_2a, R.drawable.ic_1a, R.drawable.ic_cc, R.drawable.ic_ec, R.drawable.ic_js, R.drawable.ic_sc, R.drawable.ic_fc, R.drawable.ic_dd};
    public String[] classCodes = new String[]{"sl", "garibrath3e", "a3", "a2", "a1", "cc_sd", "ec_sd", "js", "2s", "fc", "dd"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_seat_map);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        classItems = new ArrayList<>();
        adapter = new SeatMapAdapter(classItems, this);
        recyclerView.setAdapter(adapter);

        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.seat_map), true);
        AdManager.INSTANCE.loadLargeBanner((ViewGroup) findViewById(R.id.smLargeBannerAdContainer));

        String[] classNames = getResources().getStringArray(R.array.seat_map_classes_array);
        // The loop runs over the resource array, so that array must hold no more than the eleven
        // entries in classIcons and classCodes.
        for (int i = 0; i < classNames.length; i++) {
            classItems.add(new SeatItem(classIcons[i], classNames[i], classCodes[i]));
        }
        // Items are added after the adapter is attached, so the adapter is told to redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int pos) {
        AdManager.INSTANCE.showFullAd(this, new SeatMapItemClickListener(this,pos,v));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.INSTANCE.launchReviewFlow2(this, SeatMapNoopListener.INSTANCE);
    }
}
