package app.cyroren.listeners;

import androidx.viewpager.widget.ViewPager;

import com.selrarel.railapp.cyroren.activities.MyTripsActivity;
import com.google.android.material.tabs.TabLayout;

public class MyTripsPageChangeListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;

    /**
     * The activity argument is not kept; only the pager is held.
     */
    public MyTripsPageChangeListener(MyTripsActivity activity, ViewPager pager) {
        this.pager = pager;
    }

    // Shows the page of the selected tab.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position goes to the pager unchanged as the page index.
        pager.setCurrentItem(tab.getPosition());
    }

    /**
     * onTabReselected and onTabUnselected leave the pager alone, so only onTabSelected moves it.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
