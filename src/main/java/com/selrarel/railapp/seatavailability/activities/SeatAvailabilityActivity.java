/*
 * Hosts two pages in a ViewPager, one with SearchTrainFragment and one with
 * SeatAvailabilityFragment, and keeps the TabLayout in step with it. Swiping updates the tabs
 * through TabLayoutOnPageChangeListener, and tab taps reach the pager through
 * TabPageChangeListener. onCreate also sets up the toolbar and loads a large banner. A back press
 * first runs the default handling, then starts AdManager's review flow.
 */
package com.selrarel.railapp.seatavailability.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.pnr.adapter.FragmentListPagerAdapter;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.seats.ui.SeatAvailabilityFragment;
import app.seats.ui.SeatStateListener;
import app.seats.ui.TabPageChangeListener;
import app.searchtrain.listeners.SearchTrainFragment;

import com.selrarel.railapp.R;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class SeatAvailabilityActivity extends AppBaseActivity {
    public final static int DEFAULT_VALUE = 0;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Back is passed to super, which leaves the screen; the review flow then gets its
        // no-op callback.
        super.onBackPressed();
        AdManager adManager = AdManager.INSTANCE;
        adManager.launchReviewFlow2(this, SeatStateListener.INSTANCE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_availability);
        Toolbar toolbar = findViewById(R.id.toolbar);

        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.seat_avail), true);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // Page positions follow list order: index 0 is the search page and index 1 the
        // availability page, so tab positions must match this order.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new SearchTrainFragment());
        list.add(new SeatAvailabilityFragment());


        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), list));

        // This listener carries swipes from the pager to the tabs; the tab listener below carries
        // taps the other way.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // register the tab selection listener only once
        TabPageChangeListener tabListener = new TabPageChangeListener(this, viewPager);
        tabLayout.addOnTabSelectedListener(tabListener);



        ViewGroup largeBannerContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager adManager = AdManager.INSTANCE;
        adManager.loadLargeBanner(largeBannerContainer);
    }
}
