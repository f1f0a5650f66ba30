package app.seats.ui;

import androidx.viewpager.widget.ViewPager;

import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityActivity;
import com.google.android.material.tabs.TabLayout;

/********************************************************************************************
 *purpose sets the current item of the view pager based on the tab selected
 *******************************************************************************************/
public class TabPageChangeListener implements TabLayout.d_2 {
    public final ViewPager pager;

    public TabPageChangeListener(SeatAvailabilityActivity activity, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        // Passes the tab's d value straight to the pager as a page index. Pager pages must be
        // ordered to match those values, or the wrong page opens.
        pager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        // Nothing to do
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // Nothing to do
    }
}
