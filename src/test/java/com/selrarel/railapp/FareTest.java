/*
 * Drives the fare enquiry screens under Robolectric. fareScreen starts the input screen with a
 * train extra, and its button hands off to the details screen. The details are then read back from
 * the first row of the fare list and from the adapter's Fare objects. dialog is also used by the
 * other test classes for any alert: it waits for one, reads its message and closes it with the
 * chosen button, so each call consumes exactly one dialog. A concession change is detected as a
 * new adapter instance.
 */
package com.selrarel.railapp;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.main.railapp.fare.adapters.FareBreakupAdapter;
import com.selrarel.railapp.fareenquiry.activities.FareActivity;
import com.selrarel.railapp.fareenquiry.activities.FareDetailsActivityNew;
import com.sm.raillib.fare.model.Fare;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Fare enquiry, from the search list's train to each class's fare, refetched per concession. */
public class FareTest extends AppTest {

    /**
     * The extra key is "trainNum", the same key the search list's fare button passes. setup() runs
     * create, start and resume, so the station spinners can fill before the test reads them.
     */
    static FareActivity fareScreen(String trainNum) {
        return Robolectric.buildActivity(FareActivity.class, new Intent().putExtra("trainNum", trainNum)).setup().get();
    }

    /** Message of the alert shown (waited for), after the given button closed it. */
    static String dialog(int button) {
        // Waiting on isShowing as well as non-null matters because getLatestDialog may still
        // return a dialog that an earlier call has already closed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // The click goes through the button's own listener, so the screen reacts as it would to a
        // tap. Waiting until this dialog is gone lets the next dialog call find the following
        // alert rather than this one.
        d.getButton(button).performClick();
        waitFor(() -> !d.isShowing());
        return message;
    }

    /** The fare details of the train from MMCT to NDLS, opened directly. */
    static FareDetailsActivityNew details(String trainNum) throws Exception {
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FareDetailsActivityNew.class)
                .putExtra("trainNum", trainNum).putExtra("src", "MMCT").putExtra("dest", "NDLS"));
    }

    static String row(FareDetailsActivityNew details, int id) {
        // Only adapter position 0 is read, so these helpers always describe the first class
        // listed, which in these tests is 1A.
        View row = details.binding.fareRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Fare fare1(FareDetailsActivityNew details) {
        // Takes the model behind row 0 straight from the adapter's fares list, so breakup entries
        // can be checked even where they are not shown as text.
        return ((FareBreakupAdapter) details.binding.fareRecyclerView.getAdapter()).fares.get(0);
    }

    @Test
    public void fareOfEachClassAndConcession() throws Exception {
        FareActivity fare = fareScreen("12951-Mumbai Rajdhani");
        // The stations are filled in asynchronously from the train; both spinners are asserted
        // only once the second has a selection.
        waitFor(() -> fare.toStationSpinner.getSelectedItem() != null);
        assertEquals("Mumbai Central-MMCT", fare.fromStationSpinner.getSelectedItem());
        assertEquals("New Delhi-NDLS", fare.toStationSpinner.getSelectedItem());
        fare.findViewById(R.id.btn).performClick();
        FareDetailsActivityNew details = open(nextStarted(fare));
        waitFor(() -> details.binding.fareRecyclerView.getAdapter() != null);
        // This train is expected to list three classes. Row 0 is 1A, with ₹4,429.00 standard and
        // ₹0.00 tatkal, and its breakup container has five children.
        assertEquals(3, details.binding.fareRecyclerView.getAdapter().getItemCount());
        assertEquals("1A", row(details, R.id.fareClassTv));
        assertEquals("₹4,429.00", row(details, R.id.stdFareTv));
        assertEquals("₹0.00", row(details, R.id.ttkFareTv));
        assertEquals(5, ((android.view.ViewGroup) details.findViewById(R.id.breakupContainer)).getChildCount());

        // Kept only for comparison. Picking a concession installs a new adapter, so the wait below
        // ends when the refetched answer is shown.
        Object first = details.binding.fareRecyclerView.getAdapter();
        details.binding.concessionSpinner.setSelection(2);
        waitFor(() -> details.binding.fareRecyclerView.getAdapter() != first);
        assertEquals("₹2,714.00", row(details, R.id.stdFareTv));
        assertEquals("Concession (Senior Male Citizen)", fare1(details).getFareBreakups().get(1).getType());
    }

    @Test
    public void tatkalFareMissingOrNull() throws Exception {
        FareDetailsActivityNew details = details("12951");
        waitFor(() -> details.binding.fareRecyclerView.getAdapter() != null);
        // onSuccess is given the JSON directly, without the server, so each parsing case is tested
        // on its own. GN 1234 formats as ₹1,234.00, and a TQ of null gives a tatkal fare of ₹0.00.
        details.onSuccess("{\"fare\":{\"1A\":{\"GN\":1234,\"TQ\":null,\"breakup\":{\"GN\":[]}}}}");
        assertEquals("₹1,234.00", fare1(details).getStdFare());
        assertEquals("₹0.00", fare1(details).getTtkFare());
        // without TQ the answer is refused: the fares shown before are cleared
        details.onSuccess("{\"fare\":{\"1A\":{\"GN\":99,\"breakup\":{\"GN\":[]}}}}");
        assertEquals(0, details.binding.fareRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void invalidNumberMissingSelectionAndRouteOrFareError() throws Exception {
        // A value with no train number raises the alert as soon as the screen starts, and pressing
        // the button repeats the same check.
        FareActivity fare = fareScreen("Rajdhani");
        assertEquals("Please enter a valid Train number", dialog(AlertDialog.BUTTON_POSITIVE));
        fare.findViewById(R.id.btn).performClick();
        assertEquals("Please enter a valid Train number", dialog(AlertDialog.BUTTON_POSITIVE));
        // Digits typed without picking a suggestion pass the number check but are still refused,
        // as Invalid input.
        fare.searchView.setQuery("12951", false);
        fare.findViewById(R.id.btn).performClick();
        assertEquals("Invalid input", dialog(AlertDialog.BUTTON_POSITIVE));

        // For an unknown train the alert names the number. After the positive button a second
        // alert appears, and the negative button finishes the screen.
        FareActivity unknown = fareScreen("99999");
        assertTrue(dialog(AlertDialog.BUTTON_POSITIVE).contains("99999"));
        dialog(AlertDialog.BUTTON_NEGATIVE);
        waitFor(unknown::isFinishing);

        // Opened directly, the details screen reports an unknown train as a toast rather than an
        // alert, and the progress view must be hidden again afterwards.
        FareDetailsActivityNew details = details("99999");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("99999"));
        assertEquals(View.GONE, details.binding.progressView.getVisibility());
    }
}
