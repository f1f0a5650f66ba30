/*
 * Checks the running status, train route and live station screens, each of which shows its result
 * in a RecyclerView with id rv inside a ViewFlipper with id vf. row waits for the flipper's child
 * 1, lays the list out by hand and can collect texts from the row; texts and marked are built on
 * it. openAt fixes the server's clock to an hour of today for the live station tests. The @After
 * method restores the system clock so that later tests see real time.
 */
package com.selrarel.railapp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.selrarel.railapp.quarovex.activities.*;
import com.selrarel.railapp.runningstatus.activities.*;
import com.selrarel.railapp.trainroute.activities.*;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Running status, train route and live station. */
public class RunRouteLiveTest extends AppTest {

    static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The row at position once the list shows; with ids, also the texts of those views. */
    static View row(Activity a, int position, List<String> texts, int... ids) {
        // The wait targets child 1, the list, so this helper cannot be used for the empty state,
        // which anEmptyWindowSaysSo reads as child 2.
        waitFor(() -> ((ViewFlipper) a.findViewById(R.id.vf)).getDisplayedChild() == 1);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The layout is 5000 pixels tall so that every row of these short lists is bound. A row
        // beyond the bottom would have no holder, and itemView would throw.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // texts may be null only when ids is empty, as in marked, because the loop is then
        // skipped.
        for (int id : ids) texts.add(((TextView) row.findViewById(id)).getText().toString());
        return row;
    }

    static List<String> texts(Activity a, int position, int... ids) {
        List<String> texts = new ArrayList<>();
        row(a, position, texts, ids);
        return texts;
    }

    static boolean marked(Activity a, int position) {
        TextView name = row(a, position, null).findViewById(R.id.station_name);
        // A row counts as marked when its station name is drawn in red500.
        return name.getCurrentTextColor() == a.getResources().getColor(R.color.red500);
    }

    @Test
    public void runningStatusListsStationsWithTimesAndDelaysAndMarksTheCurrentOne() throws Exception {
        RunningStatusByDateActivity input = Robolectric.buildActivity(RunningStatusByDateActivity.class,
                new Intent().putExtra("train", "12951-Mumbai Rajdhani")).setup().get();
        // Position 3 of the date spinner is the run of two days ago, so the details subtitle is
        // the date two days back, formatted dd-MM-yyyy.
        assertEquals("2 Days ago", input.dateSpinner.getItemAtPosition(3));
        input.dateSpinner.setSelection(3); // that run has reached New Delhi
        input.findViewById(R.id.btn).performClick();
        RunningStatusByDateDetailsActivity d = open(nextStarted(input));
        assertEquals(LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), d.toolbar.getSubtitle());
        // Row 4 is the last station: it has a 0m stop and both departure fields show "--".
        assertEquals(Arrays.asList("New Delhi-NDLS\n1384 Kms | Stop 0m", "08:32\n08:47", "--\n--"),
                texts(d, 4, R.id.station_name, R.id.sch_arr, R.id.sch_dep));
        List<String> delays = new ArrayList<>();
        for (int i = 0; i < 5; i++) row(d, i, delays, R.id.pfhalt);
        // The first station shows "RT " where later rows show their delay in minutes.
        assertEquals(Arrays.asList("RT ", "5m", "12m", "20m", "15m"), delays);
        assertTrue(marked(d, 4));
        assertFalse(marked(d, 3));
        // the marked row's view, reused for another station, keeps no mark
        RecyclerView.ViewHolder reused = ((RecyclerView) d.findViewById(R.id.rv)).findViewHolderForAdapterPosition(4);
        d.adapter.bindViewHolder(reused, 2);
        TextView name = reused.itemView.findViewById(R.id.station_name);
        assertNotEquals(d.getResources().getColor(R.color.red500), name.getCurrentTextColor());
        assertNull(name.getAnimation());
        assertTrue(text(d, R.id.statusTv).contains("Current station: New Delhi (NDLS)"));
    }

    @Test
    public void aRunNotStartedMarksNoStation() throws Exception {
        // dateIndex 2 is passed straight to the details screen, skipping the input screen, for a
        // run that has not started.
        RunningStatusByDateDetailsActivity d = open(to(RunningStatusByDateDetailsActivity.class).putExtra("trNum", "12002").putExtra("dateIndex", 2));
        row(d, 0, null);
        // highlightPosition is 0, yet row 0 is not drawn as marked, so the position alone does not
        // decide the mark.
        assertEquals(0, d.adapter.highlightPosition);
        assertFalse(marked(d, 0));
    }

    @Test
    public void routeListsEveryStop() throws Exception {
        TrainRouteActivity input = Robolectric.buildActivity(TrainRouteActivity.class).setup().get();
        input.searchView.setQuery("22691-Bengaluru Rajdhani", false);
        input.findViewById(R.id.btn).performClick();
        TrainRouteDetailsActivity d = open(nextStarted(input));
        int[] ids = {R.id.stationTv, R.id.arrTv, R.id.depTv, R.id.stopTV, R.id.destTv};
        // The first stop has an empty arrival and "--" as its stop time, and the last stop has
        // "--" as its departure. Distances carry a thousands separator, as in 2,367 km.
        assertEquals(Arrays.asList("KSR Bengaluru\n(SBC)", "", "20:00", "--", "0 km"), texts(d, 0, ids));
        assertEquals(Arrays.asList("Nagpur Jn\n(NGP)", "13:15", "13:20", "5 min", "1,276 km"), texts(d, 1, ids));
        assertEquals(Arrays.asList("New Delhi\n(NDLS)", "05:30", "--", "--", "2,367 km"), texts(d, 5, ids));
        assertEquals(6, d.adapter.getItemCount());
        // Each run day is followed by a space, which explains the trailing space.
        assertEquals("22691 - Bengaluru Rajdhani\nRuns on: TUE THU SAT SUN ", text(d, R.id.runDaysTv));
    }

    @Test
    public void badTrainsAreRefusedAndUnknownOnesGetRetryOrExit() throws Exception {
        // Pressing the button with an empty field fails the same train number check on both input
        // screens.
        for (Class<? extends Activity> input : Arrays.asList(RunningStatusByDateActivity.class, TrainRouteActivity.class)) {
            Activity a = Robolectric.buildActivity(input).setup().get();
            a.findViewById(R.id.btn).performClick();
            assertEquals("Please enter a valid Train number", FareTest.dialog(AlertDialog.BUTTON_POSITIVE));
        }
        QuaroVexActivity live = Robolectric.buildActivity(QuaroVexActivity.class).setup().get();
        // A name followed by digits instead of a station code fails the station code check.
        live.searchView.setQuery("Surat-12", false);
        live.findViewById(R.id.btn).performClick();
        assertEquals("Please enter a valid Station Code", FareTest.dialog(AlertDialog.BUTTON_POSITIVE));

        // Running status details take "trNum" as "number-name" and route details take "train" as
        // the bare number. Both must report only 99999, and both offer retry and exit.
        for (Intent i : Arrays.asList(to(RunningStatusByDateDetailsActivity.class).putExtra("trNum", "99999-X"),
                to(TrainRouteDetailsActivity.class).putExtra("train", "99999"))) {
            Activity d = open(i);
            assertEquals("No such train 99999", FareTest.dialog(AlertDialog.BUTTON_POSITIVE));
            assertEquals("No such train 99999", FareTest.dialog(AlertDialog.BUTTON_NEGATIVE));
            assertTrue(d.isFinishing());
        }
    }

    /** Opens the screen the intent names with the server's "now" at the given hour of today, until the test ends. */
    static <T extends Activity> T openAt(Intent intent, int hour) throws Exception {
        // Clock.fixed pins the server's now to hour:00 today in the system zone, so openAt(next,
        // 12) makes the server see 12:00. The clock stays fixed until serverClockBack runs.
        server.setClock(Clock.fixed(LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        return open(intent);
    }

    @After
    public void serverClockBack() {
        server.setClock(Clock.systemDefaultZone());
    }

    @Test
    public void liveStationListsTheTrainsDueWithinTheHours() throws Exception {
        QuaroVexActivity input = Robolectric.buildActivity(QuaroVexActivity.class).setup().get();
        input.searchView.setQuery("New Delhi-NDLS", false);
        // Spinner position 4 is sent as "hr" = "8", so the index is not itself the number of
        // hours.
        input.hoursSpinner.setSelection(4);
        input.findViewById(R.id.btn).performClick();
        Intent next = nextStarted(input);
        assertEquals("8", next.getStringExtra("hr"));
        QuaroVexDetailsActivity d = openAt(next, 12); // the two evening trains from New Delhi are due
        String row = String.join("|", texts(d, 0, R.id.trainNoNameTv, R.id.arrTimeTv, R.id.delayTv, R.id.platformTv));
        // The row is matched against a pattern rather than exact text because the train listed
        // first is not pinned down. The message argument shows the actual row if the match fails.
        assertTrue(row, row.matches("(12951|12952|12002|12001|12301|12302|12621|12628|12417|22691) - [A-Za-z ]+"
                + "\\|Arr: \\S+ / Exp: \\S+\\|Delay: (On time|\\d\\d:\\d\\d)\\|PF: \\d+"));
    }

    @Test
    public void anEmptyWindowSaysSo() throws Exception {
        // 12009 alone calls at Surat, 09:15-09:20
        QuaroVexDetailsActivity d = openAt(to(QuaroVexDetailsActivity.class).putExtra("stationCode", "ST").putExtra("hr", "1"), 10);
        // Child 2 of the flipper is the empty state. With the server at 10:00 and a one-hour
        // window ending at 11:00, the only train at ST left at 09:20, so nothing is due.
        waitFor(() -> d.viewFlipper.getDisplayedChild() == 2);
        assertEquals("No trains due at ST in the next 1 hours", d.emptyText.getText().toString());
    }
}
