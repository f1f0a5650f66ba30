/*
 * Drives both tabs of SeatAvailabilityActivity under Robolectric. tab selects a page and returns
 * its fragment from the pager adapter, suggest picks the first server suggestion, pickTomorrow
 * sets a date through the picker, and alert reads the latest dialog's message. Posted work runs
 * only when the main looper is idled, so idle() follows each interaction before results are read.
 * On the details screens a selection change shows up as a new adapter instance. The seat test
 * waits a fixed real time after each change to catch any further refetch.
 */
package com.selrarel.railapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import app.melsatec.adapter.MelsaTecAdapter;
import app.melsatec.holder.MelsaTecHolder;
import app.pnr.adapter.FragmentListPagerAdapter;
import app.search.holder.TrainViewHolder;
import app.searchtrain.listeners.SearchTrainFragment;
import app.seats.ui.SeatAvailabilityFragment;
import com.selrarel.railapp.searchtrain.activities.SearchTrainDetailsActivity;
import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityActivity;
import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityDetailsActivity;
import com.sm.raillib.availability.model.ry.SeatAvailability;
import com.sm.raillib.selrovio.modeltm.Train;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trains between stations and seat availability, the two tabs of SeatAvailabilityActivity. */
public class SeatJobsTest extends AppTest {

    /**
     * Runs every task queued on the main looper. Work the screens post waits until the looper is
     * idled, so callers use this after each interaction.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T> T tab(SeatAvailabilityActivity a, int i) {
        // The assert checks that the pager followed the tab. getItem(i) is then cast to whatever
        // fragment type the caller assigns it to, so a wrong type fails with a ClassCastException
        // at the call site.
        a.tabLayout.getTabAt(i).select();
        idle();
        assertEquals(i, a.viewPager.getCurrentItem());
        return (T) ((FragmentListPagerAdapter) a.viewPager.getAdapter()).getItem(i);
    }

    /** Types into the search view and clicks the first suggestion the server sends. */
    static void suggest(SearchView view, String typed) {
        view.setQuery(typed, false);
        // Waits until the suggestions adapter has rows, then calls the field's item click listener
        // for position 0 directly, in place of a tap on a dropdown that is never shown.
        waitFor(() -> view.getSuggestionsAdapter().getCount() > 0);
        AutoCompleteTextView field = view.findViewById(androidx.appcompat.R.id.search_src_text);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
    }

    /** Picks tomorrow in the field's date picker; returns it as dd-MM-yyyy. */
    static String pickTomorrow(TextView field) {
        field.performClick();
        // Adding one to DATE rolls over at the end of a month or year. Calendar months are
        // zero-based, as updateDate expects, so the values pass through unchanged.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // The text returned is what the screen formatted after the positive button, and later
        // asserts compare it with the seat dates.
        return field.getText().toString();
    }

    static String alert() {
        idle();
        // Reads the newest dialog's message whether or not that dialog is still showing.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static List<String> codes(List<Object> trains) {
        List<String> l = new ArrayList<>();
        // Each element is cast to Train, so a list holding any other type throws here.
        for (Object t : trains) l.add(((Train) t).getTcode());
        return l;
    }

    static SeatAvailability firstSeat(androidx.recyclerview.widget.RecyclerView rv) {
        return ((MelsaTecAdapter) rv.getAdapter()).seats.get(0);
    }

    @Test
    public void trainsBetweenStations() throws Exception {
        SeatAvailabilityActivity a = Robolectric.buildActivity(SeatAvailabilityActivity.class).setup().get();
        SearchTrainFragment f = tab(a, 0);
        // "bho" resolves through the suggestion to Bhopal Jn-BPL. After the swap the source and
        // destination have exchanged their full values.
        suggest(f.srcStation, "bho");
        suggest(f.destStation, "New Delhi");
        f.getView().findViewById(R.id.icSwap).performClick();
        assertEquals("New Delhi-NDLS Bhopal Jn-BPL", f.srcStation.getQuery() + " " + f.destStation.getQuery());
        String date = pickTomorrow(f.dateText);
        f.getView().findViewById(R.id.btn).performClick();
        SearchTrainDetailsActivity d = open(nextStarted(a));
        waitFor(() -> !d.trains.isEmpty());
        // The list first arrives in server order, and sort spinner position 2 puts 12621 before
        // 12628.
        assertEquals(List.of("12002", "12628", "12621"), codes(d.trains));
        d.sortSpinner.setSelection(2);
        idle();
        assertEquals(List.of("12002", "12621", "12628"), codes(d.trains));

        TrainViewHolder row = (TrainViewHolder) d.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("12002-Bhopal Shatabdi", row.trainNoName.getText().toString());
        // The quota spinner opens a list dialog where item 1 is picked. Clicking the first class
        // then loads availability into the row, labelled TQ and EC.
        row.quotaSpinner.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        row.classContainer.getChildAt(0).performClick();
        waitFor(() -> row.availabilityList.getAdapter() != null);
        assertEquals("- TQ- EC", row.quotaLabel.getText() + "" + row.classLabel.getText());
        idle();
        MelsaTecHolder seat = (MelsaTecHolder) row.availabilityList.findViewHolderForAdapterPosition(0);
        // The first availability entry is for the picked date, and its AVAILABLE- status is drawn
        // in green_900.
        assertEquals(date, seat.dateText.getText().toString());
        assertTrue(seat.seatText.getText().toString().startsWith("EC - AVAILABLE-"));
        assertEquals(d.getResources().getColor(R.color.green_900), seat.seatText.getCurrentTextColor());

        String[] opens = {"fareenquiry.activities.FareActivity", "trainroute.activities.TrainRouteDetailsActivity",
                "runningstatus.activities.RunningStatusByDateActivity"};
        android.view.View[] buttons = {row.checkFareBtn, row.routeBtn, row.spotTrainBtn};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            Intent next = nextStarted(d);
            assertEquals("com.selrarel.railapp." + opens[i], next.getComponent().getClassName());
            // The fare screen takes "trainNum" and the other two take "train", each with
            // "number-name".
            assertEquals("12002-Bhopal Shatabdi", next.getStringExtra(i == 0 ? "trainNum" : "train"));
        }
        row.bookBtn.performClick();
        // Book opens the URL held in a string resource.
        assertEquals(d.getString(R.string.irctc_url), nextStarted(d).getDataString());
    }

    @Test
    public void seatAvailability() throws Exception {
        SeatAvailabilityActivity a = Robolectric.buildActivity(SeatAvailabilityActivity.class).setup().get();
        SeatAvailabilityFragment f = tab(a, 1);
        suggest(f.searchView, "12951");
        // The class spinner filling shows that the train has loaded. The from list has five
        // stations, and choosing index 1 leaves the three stations after it, positions 2 to 4, in
        // the to list, with New Delhi selected.
        waitFor(() -> f.classSpinner.getCount() == 3);
        assertEquals(5, f.fromStationSpinner.getCount());
        f.fromStationSpinner.setSelection(1);
        idle();
        assertEquals(3, f.toStationSpinner.getCount());
        assertEquals("New Delhi-NDLS", f.toStationSpinner.getSelectedItem());
        f.classSpinner.setSelection(1);
        f.quotaSpinner.setSelection(1);
        String date = pickTomorrow(f.dateText);
        f.getView().findViewById(R.id.btn).performClick();

        SeatAvailabilityDetailsActivity d = open(nextStarted(a));
        // The details screen receives codes only. Index 1 of both the class and quota spinners
        // becomes 2A and TQ.
        assertEquals("BRC NDLS 2A TQ", d.source + " " + d.destination + " " + d.travelClass + " " + d.quota);
        waitFor(() -> d.seatRecyclerView.getAdapter() != null);
        assertEquals("Tatkal-TQ", d.quotaSpinner.getSelectedItem());
        assertEquals(date, firstSeat(d.seatRecyclerView).getJDate());
        assertEquals(6, d.seatRecyclerView.getAdapter().getItemCount());
        long settled = System.currentTimeMillis() + 1500; // selecting the answer's quota may refetch once: let it land
        waitFor(() -> System.currentTimeMillis() > settled);

        SeatAvailabilityDetailsActivity.ClassAdapter.ClassViewHolder third =
                (SeatAvailabilityDetailsActivity.ClassAdapter.ClassViewHolder) d.classRecyclerView.findViewHolderForAdapterPosition(2);
        // Clicking the third class button fetches again, and the first seat's display text then
        // starts with that class, 1A.
        third.classButton.performClick();
        waitFor(() -> firstSeat(d.seatRecyclerView).getDisplaySeat().startsWith("1A"));
        Object before = d.seatRecyclerView.getAdapter();
        // Quota index 0 refetches with GN while keeping the class chosen by the button.
        d.quotaSpinner.setSelection(0);
        waitFor(() -> d.seatRecyclerView.getAdapter() != before);
        assertEquals("1A GN", d.travelClass + " " + d.quota);
        Object after = d.seatRecyclerView.getAdapter();
        long quiet = System.currentTimeMillis() + 1500; // one refetch, then no more
        waitFor(() -> System.currentTimeMillis() > quiet);
        // assertSame after the quiet period shows that the quota change led to exactly one refetch
        // and nothing more.
        assertSame(after, d.seatRecyclerView.getAdapter());
    }

    @Test
    public void searchInputsAreChecked() throws Exception {
        SeatAvailabilityActivity a = Robolectric.buildActivity(SeatAvailabilityActivity.class).setup().get();
        SearchTrainFragment f = tab(a, 0);
        // Each pair has one invalid side: the lowercase code after the dash in the first, and ND1S
        // with its digit in the second. Both raise the same alert.
        String[][] pairs = {{"NDLS", "New Delhi-ndls"}, {"ND1S", "BPL"}};
        for (String[] p : pairs) {
            f.srcStation.setQuery(p[0], false);
            f.destStation.setQuery(p[1], false);
            f.getView().findViewById(R.id.btn).performClick();
            assertEquals("Please enter a valid Station Code", alert());
        }
        // With "NDLS" as source and "BPL" kept from the loop as destination, the codes pass, and
        // only the missing date is reported, as a toast.
        f.srcStation.setQuery("NDLS", false);
        f.getView().findViewById(R.id.btn).performClick();
        assertEquals("Select date first", ShadowToast.getTextOfLatestToast());

        SeatAvailabilityFragment s = tab(a, 1);
        // A train value with no digits fails the number check.
        s.searchView.setQuery("abcde", false);
        s.getView().findViewById(R.id.btn).performClick();
        assertEquals("Please enter a valid Train number", alert());
        // the empty suggestions for "abcde" land first, so they can't replace those for 12951
        waitFor(() -> s.searchView.adapter.getCursor() != null);
        // Typing 12951 without choosing a suggestion leaves no train chosen, so it counts as
        // Invalid input.
        s.searchView.setQuery("12951", false);
        s.getView().findViewById(R.id.btn).performClick();
        assertEquals("Invalid input", alert());
        suggest(s.searchView, "12951");
        waitFor(() -> s.classSpinner.getCount() > 0);
        s.getView().findViewById(R.id.btn).performClick();
        // This tab's message ends with "!", unlike the other tab's "Select date first".
        assertEquals("Select date first!", ShadowToast.getTextOfLatestToast());
        idle();
        // No screen may start while any required input is missing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void noTrainsOffersRetryOrExit() throws Exception {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        // Opened directly with source, destination and tomorrow's date, formatted with AppHelper's
        // formatDate.
        Activity d = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SearchTrainDetailsActivity.class).putExtra("src", "ADI").putExtra("dest", "MAS")
                .putExtra("date", app.search.suggest.AppHelper.getInstance().formatDate(c)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The alert names both codes, and the negative button finishes the screen.
        assertTrue(alert().startsWith("No trains found between ADI and MAS"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(d.isFinishing());
    }
}
