/*
 * Covers PNR status under Robolectric. pnrScreen types a number and presses the button, details
 * opens the status screen directly, and passengers and row read its output back as text.
 * PrefsStore keeps the PNRs that were shown under the "pnr" type, and both the recent list and the
 * my trips tabs read them. The later tests store entries there first and then check the lists
 * built from them. One test changes the device configuration so that the captured view is taller
 * than the screen.
 */
package com.selrarel.railapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.cyroren.ui.MyTripsListFragment;
import app.pnr.adapter.FragmentListPagerAdapter;
import app.pnr.prefs.PrefsStore;
import com.selrarel.railapp.cyroren.activities.*;
import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateActivity;
import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** PNR status, its buttons, errors and recent list; my trips over the saved entries. */
public class PnrTripsTest extends AppTest {

    /**
     * Returns the input screen after the click. The caller checks whether a details screen was
     * started or an alert was shown.
     */
    static PnrActivity pnrScreen(String pnr) {
        PnrActivity screen = Robolectric.buildActivity(PnrActivity.class).setup().get();
        screen.pnrEditText.setText(pnr);
        screen.findViewById(R.id.btn).performClick();
        return screen;
    }

    static PNRDetailsActivity details(String pnr, boolean loaded) throws Exception {
        PNRDetailsActivity d = open(new Intent(RuntimeEnvironment.getApplication(), PNRDetailsActivity.class).putExtra("pnr", pnr));
        // When loaded is false the wait ends at once, which suits PNRs expected to fail. Otherwise
        // it blocks until cyroRen is no longer null.
        waitFor(() -> !loaded || d.cyroRen != null);
        return d;
    }

    /** Each passenger row as "name | booking status | current status". */
    static List<String> passengers(PNRDetailsActivity d) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < d.passengerContainer.getChildCount(); i++) {
            View r = d.passengerContainer.getChildAt(i);
            // The three texts are joined with " | " so a whole row compares as one string in a
            // single assert. A row lacking one of these ids would throw here.
            rows.add(((TextView) r.findViewById(R.id.passengerNameTv)).getText() + " | "
                    + ((TextView) r.findViewById(R.id.bookingStatusTv)).getText() + " | "
                    + ((TextView) r.findViewById(R.id.currentStatusTv)).getText());
        }
        return rows;
    }

    /** The row at position of a list, laid out. */
    static View row(RecyclerView rv, int position) {
        // A manual measure and a layout of 1000 by 2000 pixels make the RecyclerView bind its
        // rows, since no window lays it out in the test. Without this the holder lookup returns
        // null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pnrStatusWithRunningStatusRouteAndShare() throws Exception {
        Intent next = nextStarted(pnrScreen("2459183456"));
        PNRDetailsActivity d = open(next);
        // Child 1 of the view flipper is the loaded state, and the texts below are read only after
        // it is displayed.
        waitFor(() -> d.viewFlipper.getDisplayedChild() == 1);
        assertEquals("12951 - Mumbai Rajdhani", text(d, R.id.trainNoNameTv));
        // The date is built from today, so the assert holds on any day the test runs. The English
        // locale keeps the month abbreviation fixed.
        String day = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
        assertEquals("Journey date: " + day + " (MMCT to NDLS)", text(d, R.id.journeyTv));
        assertEquals("Chart not prepared", text(d, R.id.chartTv));
        assertEquals(Arrays.asList("Rahul Sharma | CNF B2 33 | 33 B2 LB, CNF", "Priya Sharma | CNF B2 36 | 36 B2 UB, CNF",
                "Aarav Sharma | CNF B2 34 | 34 B2 MB, CNF"), passengers(d));

        // Both buttons pass the train as "number-name" under the "train" extra.
        d.findViewById(R.id.runningStatusBtn).performClick();
        Intent run = nextStarted(d);
        assertEquals(RunningStatusByDateActivity.class.getName(), run.getComponent().getClassName());
        assertEquals("12951-Mumbai Rajdhani", run.getStringExtra("train"));
        d.findViewById(R.id.route).performClick();
        Intent route = nextStarted(d);
        assertEquals(TrainRouteDetailsActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("12951-Mumbai Rajdhani", route.getStringExtra("train"));
        d.findViewById(R.id.shareBtn).performClick();
        // Share starts a chooser. The real share intent is the chooser's EXTRA_INTENT, which must
        // carry a PNG type and a stream.
        Intent share = nextStarted(d).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** On a small phone held sideways the PNR is too large for a drawing cache: no image is shared, "Error" is shown. */
    @Test
    @Config(qualifiers = "w533dp-h320dp-land-hdpi")
    public void aShareTooLargeToCaptureShowsAnError() throws Exception {
        // At hdpi the 320dp screen height is 320 × 1.5 = 480 pixels, which is why the wait
        // compares the share view's height with 480.
        PNRDetailsActivity d = details("2459183456", true);
        waitFor(() -> d.shareView.getHeight() > 480); // taller than the screen
        d.findViewById(R.id.shareBtn).performClick();
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        // Since capture failed, no chooser or other activity may be started.
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void passengerStatusTextForConfirmedCancelledAndWaiting() throws Exception {
        // The expected strings keep the double space inside the waitlist entries exactly, and a
        // cancelled passenger's current status is just CAN.
        assertEquals(Arrays.asList("Lakshmi Iyer | GNWL  12 | 41 S5 SL, CNF", "Venkat Iyer | GNWL  13 | 2 , GNWL"),
                passengers(details("4521378890", true)));
        assertEquals(Arrays.asList("Imran Khan | CNF C3 45 | 45 C3 WS, CNF", "Sana Khan | CNF C3 46 | CAN"),
                passengers(details("8610045723", true)));
    }

    @Test
    public void aPnrNotOfTenDigitsIsRefusedAndAnUnknownOneGetsRetryOrExit() throws Exception {
        // One value has nine digits and the other has ten characters including a letter, so both
        // the length and the digits-only rule are exercised.
        for (String bad : new String[]{"245918345", "24591834a6"}) {
            PnrActivity screen = pnrScreen(bad);
            assertEquals("Please enter a valid 10 digit PNR number", FareTest.dialog(AlertDialog.BUTTON_POSITIVE));
            // Advancing the main looper by five seconds lets any delayed start run. The null check
            // below therefore means nothing was started, not merely that nothing was started yet.
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        PNRDetailsActivity d = details("1111111111", false);
        // An unknown PNR shows its alert again after the positive button, and the negative button
        // finishes the screen. A failed lookup must not be added to the recent list.
        assertEquals("No such PNR", FareTest.dialog(AlertDialog.BUTTON_POSITIVE));
        assertEquals("No such PNR", FareTest.dialog(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(d.isFinishing());
        assertTrue(PrefsStore.getInstance().getRecent(d, "pnr").isEmpty());
    }

    @Test
    public void shownPnrsAreListedNewestFirstOnceEachAndReopenOrDelete() throws Exception {
        // The first PNR is shown twice, so the list must hold it only once and at the front,
        // because it was the latest one shown.
        for (String pnr : new String[]{"2459183456", "4521378890", "2459183456"}) details(pnr, true);
        PnrActivity screen = Robolectric.buildActivity(PnrActivity.class).setup().get();
        assertEquals(Arrays.asList("2459183456", "4521378890"), screen.recentPnrs);
        // Row 1 is the older entry, and clicking a row reopens its PNR in the details screen.
        row(screen.recyclerView, 1).performClick();
        assertEquals("4521378890", nextStarted(screen).getStringExtra("pnr"));
        // Deleting row 0 updates both the adapter and the saved list, leaving only the other PNR.
        row(screen.recyclerView, 0).findViewById(R.id.delBtn).performClick();
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("4521378890"), PrefsStore.getInstance().getRecent(screen, "pnr"));
    }

    @Test
    public void myTripsTabsShowTheSavedEntriesAndOpenThem() throws Exception {
        String[] types = {"pnr", "train_run", "train_route"}, entries = {"2459183456", "12002-Bhopal Shatabdi", "12951-Mumbai Rajdhani"};
        // Entries are stored straight into PrefsStore, one per tab type, so the tabs can be
        // checked without any lookup.
        for (int i = 0; i < 3; i++) PrefsStore.getInstance().addRecent(RuntimeEnvironment.getApplication(), types[i], entries[i]);
        Class<?>[] screens = {PNRDetailsActivity.class, RunningStatusByDateActivity.class, TrainRouteDetailsActivity.class};
        MyTripsActivity trips = Robolectric.buildActivity(MyTripsActivity.class).setup().get();
        assertEquals(3, trips.tabLayout.getTabCount());
        // Tabs are visited from last to first so that every select really changes the page, and
        // the pager has to follow the tab.
        for (int i = 2; i >= 0; i--) {
            trips.tabLayout.getTabAt(i).select();
            assertEquals(i, trips.viewPager.getCurrentItem());
            // Idling lets the pager attach the selected fragment before its view is read.
            shadowOf(trips.getMainLooper()).idle();
            // The test relies on getItem(i) returning the fragment already shown, because
            // page.getView() must not be null below.
            MyTripsListFragment page = (MyTripsListFragment) ((FragmentListPagerAdapter) trips.viewPager.getAdapter()).getItem(i);
            assertEquals(types[i], page.type);
            row(page.getView().findViewById(R.id.rv), 0).performClick();
            Intent open = nextStarted(trips);
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
            // The PNR tab passes "pnr" and the two train tabs pass "train", each carrying the
            // stored entry unchanged.
            assertEquals(entries[i], open.getStringExtra(i == 0 ? "pnr" : "train"));
        }
        // This is the reverse of the loop above: here the pager drives the tab.
        trips.viewPager.setCurrentItem(1); // a swipe moves the tab
        assertEquals(1, trips.tabLayout.getSelectedTabPosition());
    }
}
