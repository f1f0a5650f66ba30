/*
 * Tests of the seat availability calendar. Picking a suggested train and its stops on
 * SeatAvlCalenderActivity opens MelsaTecCalDetailsActivity, whose list alternates date headers and
 * AvlData rows. The helpers open the details screen directly, read a row's text and turn a header
 * into a sortable key. They also check the shown list against the full one and choose a filter
 * from its dialog.
 */
package com.selrarel.railapp;

import static com.selrarel.railapp.FareTest.dialog;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.selrarel.railapp.seatavlcalender.MelsaTecCalDetailsActivity;
import com.selrarel.railapp.seatavlcalender.SeatAvlCalenderActivity;
import com.sm.raillib.avalcal.model.AvlData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Seat availability calendar, from a suggested train and two of its stops to availability by date and class. */
public class CalendarTest extends AppTest {

    static MelsaTecCalDetailsActivity details(String train) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), MelsaTecCalDetailsActivity.class)
                .putExtra("trainNum", train).putExtra("src", "MMCT").putExtra("dest", "NDLS"));
    }

    static String cell(MelsaTecCalDetailsActivity details, int id) {
        // Position 1 is the first class row, right after the first date header.
        View cell = details.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void availabilityByDateAndClass() throws Exception {
        SeatAvlCalenderActivity cal = Robolectric.buildActivity(SeatAvlCalenderActivity.class).setup().get();
        cal.searchView.setQuery("12951", false);
        waitFor(() -> cal.searchView.adapter.getCount() > 0);
        cal.searchView.onSuggestionClick(0);
        waitFor(() -> cal.toSpinner.getSelectedItem() != null);
        cal.fromSpinner.setSelection(1);
        // Choosing the second stop as source changes the destination spinner; the test waits until
        // it holds three entries.
        waitFor(() -> cal.toSpinner.getCount() == 3);
        cal.findViewById(R.id.btn).performClick();
        Intent next = nextStarted(cal);
        assertEquals("12951 BRC NDLS", next.getStringExtra("trainNum") + " " + next.getStringExtra("src") + " " + next.getStringExtra("dest"));
        MelsaTecCalDetailsActivity details = open(next);
        waitFor(() -> details.adapter != null);
        // 30 days (the server's cap) of 1A, 2A and 3A, each day under its header
        assertEquals(120, details.adapter.getItemCount());
        // The first header is today's date in dd-MM-yyyy (EEE) form, with English weekday names.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy (EEE)", Locale.ENGLISH).format(new Date()), text(details, R.id.dateTv));
        AvlData first = (AvlData) details.displayedItems.get(1);
        assertEquals("1A", cell(details, R.id.clsTv));
        assertEquals(first.getAvailability(), cell(details, R.id.avlTv));
        assertEquals(first.getChances() + " %", cell(details, R.id.chanceTv));
        assertTrue(cell(details, R.id.lastChTv).startsWith("Checked at "));
        assertTrue(details.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick()); // a tap reaches the screen
    }

    /** Every day shown sits under its own header, in the given order, and only with what the filter keeps. */
    static String day(String header) {
        // Reorders a dd-MM-yyyy header into yyyyMMdd and drops the weekday, so plain string
        // comparison orders days by date.
        return header.substring(6, 10) + header.substring(3, 5) + header.substring(0, 2);
    }

    static void check(MelsaTecCalDetailsActivity details, String keep, boolean descending) {
        String header = null;
        Object previous = null;
        int kept = 0, expected = 0;
        for (Object item : details.displayedItems) {
            if (item instanceof String) {
                // Two headers in a row would mean a day whose rows the filter all removed.
                assertFalse(previous instanceof String);
                // Each later header must come after the previous one, or before it when
                // descending.
                if (header != null) assertEquals(descending, day(header).compareTo(day((String) item)) > 0);
                header = (String) item;
            } else {
                // Each row must sit under the header starting with its date and hold the filter
                // text; an empty filter keeps every row.
                assertTrue(header.startsWith(((AvlData) item).getDate()));
                assertTrue(((AvlData) item).getAvailability().contains(keep));
                kept++;
            }
            previous = item;
        }
        for (Object item : details.allItems) {
            // The expected count is every row of allItems holding the filter text. A non-empty
            // filter also drops rows containing "NOT", so "AVAILABLE" does not count "NOT
            // AVAILABLE".
            if (item instanceof AvlData && ((AvlData) item).getAvailability().contains(keep)
                    && (keep.isEmpty() || !((AvlData) item).getAvailability().contains("NOT"))) expected++;
        }
        // The list must end with a row, not a bare header.
        assertTrue(previous instanceof AvlData);
        assertEquals(expected, kept);
    }

    static void filter(MelsaTecCalDetailsActivity details, int index) {
        // the Filter button sits beside Sort
        ((ViewGroup) details.findViewById(R.id.sortBy).getParent()).getChildAt(0).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        // Index 1 and 2 are the filters the test checks as AVAILABLE and RAC.
        list.performItemClick(null, index, index);
    }

    @Test
    public void filterAndReverseOrder() throws Exception {
        MelsaTecCalDetailsActivity details = details("12951");
        waitFor(() -> details.adapter != null);
        // The list starts unfiltered and ascending. Each sort click reverses the order, and each
        // filter keeps whichever order is then in force.
        check(details, "", false);
        filter(details, 1);
        check(details, "AVAILABLE", false);
        details.findViewById(R.id.sortBy).performClick();
        check(details, "AVAILABLE", true);
        filter(details, 2);
        check(details, "RAC", true);
        details.findViewById(R.id.sortBy).performClick();
        check(details, "RAC", false);
    }

    @Test
    public void invalidNumberMissingSelectionAndErrors() throws Exception {
        SeatAvlCalenderActivity cal = Robolectric.buildActivity(SeatAvlCalenderActivity.class).setup().get();
        cal.searchView.setQuery("abc", false);
        cal.findViewById(R.id.btn).performClick();
        assertEquals("Please enter a valid Train number", dialog(AlertDialog.BUTTON_POSITIVE));
        cal.searchView.setQuery("12951", false);
        cal.findViewById(R.id.btn).performClick();
        // A valid number typed without a suggestion or stops chosen is refused with "Invalid
        // input".
        assertEquals("Invalid input", dialog(AlertDialog.BUTTON_POSITIVE));

        // An unknown train gets an alert naming it, and its negative button closes the screen, on
        // the search screen and the details screen alike.
        cal.onTrainNumberEntered("99999-Unknown");
        assertTrue(dialog(AlertDialog.BUTTON_POSITIVE).contains("99999"));
        dialog(AlertDialog.BUTTON_NEGATIVE);
        waitFor(cal::isFinishing);

        MelsaTecCalDetailsActivity details = details("99999");
        assertTrue(dialog(AlertDialog.BUTTON_POSITIVE).contains("99999"));
        dialog(AlertDialog.BUTTON_NEGATIVE);
        waitFor(details::isFinishing);
    }
}
