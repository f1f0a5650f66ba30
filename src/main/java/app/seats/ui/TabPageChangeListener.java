package app.seats.ui;

import androidx.viewpager.widget.ViewPager;

import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityActivity;
import com.google.android.material.tabs.TabLayout;

/********************************************************************************************
 *purpose sets the current item of the view pager based on the tab selected
 *******************************************************************************************/
public class TabPageChangeListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;

    public TabPageChangeListener(SeatAvailabilityActivity activity, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passes the tab's position straight to the pager as a page index. Pager pages must be
        // ordered to match those values, or the wrong page opens.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Nothing to do
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Nothing to do
    }
}
