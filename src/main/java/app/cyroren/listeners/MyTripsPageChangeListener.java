package app.cyroren.listeners;

import androidx.viewpager.widget.ViewPager;

import com.selrarel.railapp.cyroren.activities.MyTripsActivity;
import com.google.android.material.tabs.TabLayout;

public class MyTripsPageChangeListener implements TabLayout.d_2 {
    public final ViewPager pager;

    /**
     * The activity argument is not kept; only the pager is held.
     */
    public MyTripsPageChangeListener(MyTripsActivity activity, ViewPager pager) {
        this.pager = pager;
    }

    // Shows the page of the selected tab.
    @Override
    public void c(TabLayout.g_2 tab) {
        // tab.d goes to the pager unchanged as the page index.
        pager.setCurrentItem(tab.d);
    }

    /**
     * a and b leave the pager alone, so only c moves it.
     */
    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
