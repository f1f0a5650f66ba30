/*
 * Builds a three-page pager of saved-entry lists, keeps a tab strip in step with it, loads a large
 * banner, and asks for an in-app review on back. The tabs and the fragments are two separate lists
 * that must be added in the same order, because tab index and page index are linked only by
 * position.
 */
package com.selrarel.railapp.cyroren.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.cyroren.listeners.MyTripsNoOpCallback;
import app.cyroren.listeners.MyTripsPageChangeListener;
import app.cyroren.ui.MyTripsListFragment;
import app.pnr.adapter.FragmentListPagerAdapter;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.google.android.material.tabs.TabLayout;
import com.selrarel.railapp.R;

import java.util.ArrayList;

/**
 * Tabs over the saved entries: page 0 the PNRs, page 1 the running-status trains, page 2 the
 * route trains, in the order they are added below.
 */
public class MyTripsActivity extends AppBaseActivity {

    /**
     * Page 0, the PNR list.
     */
    public static final int defaultTabIndex = 0;

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trips);
        toolbar = findViewById(R.id.toolbar);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.my_trips), true);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_pnr));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.running_status));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.train_route));

        // List order sets page order, and so which tab shows which entries.
        ArrayList<Fragment> list = new ArrayList<>();
        // "pnr" is the same key PNRDetailsActivity passes to PrefsStore.addRecent when a status
        // loads.
        list.add(MyTripsListFragment.newInstance("pnr"));
        list.add(MyTripsListFragment.newInstance("train_run"));
        list.add(MyTripsListFragment.newInstance("train_route"));
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), list));

        // The pager moves the tab when swiped; the tab listener moves the pager when tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new MyTripsPageChangeListener(this, viewPager));
        // Index 0 is already the pager's first page; changing defaultTabIndex picks another
        // starting page.
        viewPager.setCurrentItem(defaultTabIndex);

        ViewGroup largeBannerContainer = findViewById(R.id.smLargeBannerAdContainer);
        // The banner loads into its container independently of the pager.
        AdManager.INSTANCE.loadLargeBanner(largeBannerContainer);
    }

    @Override
    public void onBackPressed() {
        // super starts finishing the screen before the review flow is requested with this
        // activity.
        super.onBackPressed();
        AdManager.INSTANCE.launchReviewFlow2(this, MyTripsNoOpCallback.INSTANCE);
    }
}
