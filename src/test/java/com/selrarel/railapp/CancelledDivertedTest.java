/*
 * Tests of the cancelled and diverted train screens. details types the date straight into the
 * field the picker fills, clicks search and opens the screen started after the ad step. row waits
 * until the list shows and reads a row's "number-name" label. The tests cover today's first train,
 * the search box filter, the toast when no date is set and the message for a day without
 * cancellations.
 */
package com.selrarel.railapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.selrarel.railapp.cancelledtrain.activities.CancelledTrainActivity;
import com.selrarel.railapp.cancelledtrain.activities.CancelledTrainDetailsActivity;
import com.selrarel.railapp.divertedtrains.activities.DivertedTrainActivity;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Cancelled and diverted trains: those of a date, narrowed by the search box. */
public class CancelledDivertedTest extends AppTest {

    /**
     * Today's date in the same dd-MM-yyyy form the screens write.
     */
    static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));

    /** Sets the date as the picker writes it, clicks search; the details screen opened after the ad step. */
    static Activity details(Class<? extends Activity> screen, String date) throws Exception {
        Activity start = Robolectric.buildActivity(screen).setup().get();
        ((TextView) start.findViewById(R.id.dateTv)).setText(date);
        start.findViewById(R.id.btn).performClick();
        return open(nextStarted(start));
    }

    /** Waits for the list, then the "number-name" label of the row at position. */
    static String row(Activity details, int position) {
        RecyclerView rv = details.findViewById(R.id.rv);
        // Child 1 of the ViewFlipper is the list, and the row's holder exists only once it is laid
        // out.
        waitFor(() -> ((ViewFlipper) details.findViewById(R.id.vf)).getDisplayedChild() == 1
                && rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.trainNoNameTv)).getText().toString();
    }

    @Test
    public void cancelledTrainsOfTheDate() throws Exception {
        Activity list = details(CancelledTrainActivity.class, TODAY);
        // The details screen shows the chosen date as its toolbar subtitle.
        assertEquals(TODAY, ((CancelledTrainDetailsActivity) list).toolbar.getSubtitle());
        assertEquals("12417-Prayagraj Express", row(list, 0));
    }

    @Test
    public void divertedTrainsOfTheDate() throws Exception {
        Activity list = details(DivertedTrainActivity.class, TODAY);
        assertEquals("12628-Karnataka Express", row(list, 0));
        assertEquals("Jhansi Jn\n(JHS)", text(list, R.id.srcStNameTv));
    }

    @Test
    public void searchBoxKeepsTrainsWhoseNumberOrNameHoldsTheText() throws Exception {
        CancelledTrainDetailsActivity list = (CancelledTrainDetailsActivity) details(CancelledTrainActivity.class, TODAY);
        row(list, 0);
        RecyclerView rv = list.findViewById(R.id.rv);
        int all = rv.getAdapter().getItemCount();
        SearchView box = (SearchView) list.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Matching ignores case and checks both number and name. "PRAYAG" matches a name and
        // "1241" a number, each keeping one train here, and empty text restores the full count.
        box.setQuery("xyz", false);
        assertEquals(0, rv.getAdapter().getItemCount());
        box.setQuery("PRAYAG", false);
        assertEquals("12417-Prayagraj Express", row(list, 0));
        assertEquals(1, rv.getAdapter().getItemCount());
        box.setQuery("1241", false);
        assertEquals(1, rv.getAdapter().getItemCount());
        box.setQuery("", false);
        assertEquals(all, rv.getAdapter().getItemCount());
    }

    @Test
    public void noDateOnlyToastsAndADayWithoutAnySaysSo() throws Exception {
        for (Class<? extends Activity> screen : new Class[]{CancelledTrainActivity.class, DivertedTrainActivity.class}) {
            Activity start = Robolectric.buildActivity(screen).setup().get();
            start.findViewById(R.id.btn).performClick();
            assertEquals("Select date first", ShadowToast.getTextOfLatestToast());
            // Five seconds of looper time pass to be sure no delayed start of the next screen
            // follows the toast.
            shadowOf(start.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertNull(shadowOf(start).getNextStartedActivity());
        }
        Activity none = details(CancelledTrainActivity.class, "03-01-2030"); // a Thursday: nothing cancelled
        // Child 2 of the flipper is the empty message, shown when the chosen day has no cancelled
        // trains.
        waitFor(() -> ((ViewFlipper) none.findViewById(R.id.vf)).getDisplayedChild() == 2);
        assertEquals("No trains are cancelled on 03-01-2030.", text(none, R.id.emptyTv));
    }
}
