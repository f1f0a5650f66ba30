/*
 * Checks, without any screen, the sorting of trains, run-day filtering, route class and stop
 * lists, and quota codes. It builds models from compact JSON with Gson and reads string arrays
 * from the app's resources.
 */
package com.selrarel.railapp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import app.searchtrain.listeners.TrainComparator;
import com.google.gson.Gson;
import com.sm.raillib.route.model.RouteModel;
import com.sm.raillib.selrovio.modeltm.SelroVioTM;
import com.sm.raillib.selrovio.modeltm.Train;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules that trains between stations and seat availability rest on: sorting, run days, route classes and stops, quota codes. */
public class SeatRulesTest extends AppTest {

    /**
     * Lets test JSON use single quotes: every ' becomes " before Gson parses it, so no value may
     * contain an apostrophe.
     */
    static <T> T json(String s, Class<T> c) {
        return new Gson().fromJson(s.replace('\'', '"'), c);
    }

    /** The trains' codes in the order the comparator for key gives (0: no key, as they are). */
    static String sorted(List<Train> trains, int key) {
        // Sorts a copy, so the list from getTrains keeps its order for the next call with another
        // key.
        List<Object> l = new ArrayList<>(trains);
        l.sort(new TrainComparator(key));
        StringBuilder b = new StringBuilder();
        for (Object t : l) b.append(((Train) t).getTcode());
        return b.toString();
    }

    @Test
    public void trainsSortByDepartureArrivalOrDuration() {
        List<Train> trains = json("{trains:["
                + "{tcode:'A',depart:'22:30',arrive:'07:40',duration:'09:10'},"
                + "{tcode:'B',depart:'06:00',arrive:'14:25',duration:'08:25'},"
                + "{tcode:'C',depart:'20:20',arrive:'06:00',duration:'09:40'}]}", SelroVioTM.class).getTrains();
        // Departures 06:00 B, 20:20 C, 22:30 A give BCA. Arrivals are compared as clock times,
        // with no day offset: 06:00 C, 07:40 A, 14:25 B give CAB. Durations 08:25 B, 09:10 A,
        // 09:40 C give BAC.
        assertEquals("BCA", sorted(trains, R.string.departure));
        assertEquals("CAB", sorted(trains, R.string.arrival));
        assertEquals("BAC", sorted(trains, R.string.journey_dura));
    }

    @Test
    public void onlyTrainsRunningThatWeekdayAreListed() {
        // Each doo has seven Y/N letters, and the first is Monday, so MON runs only on Mondays and
        // TUESUN runs on Tuesdays and Sundays.
        String trains = ",trains:[{tcode:'MON',doo:'YNNNNNN'},{tcode:'TUESUN',doo:'NYNNNNY'}]}";
        // 01-01-2024 was a Monday; an unreadable date is looked for in the run days as it is
        assertEquals("MON", sorted(json("{date:'01-01-2024'" + trains, SelroVioTM.class).getTrainsOnDate(), 0));
        assertEquals("TUESUN", sorted(json("{date:'sun'" + trains, SelroVioTM.class).getTrainsOnDate(), 0));
    }

    @Test
    public void routeGivesItsClassesAndOnlyItsStops() {
        RouteModel route = json("{routes:[{class:'Third AC-3A:Sleeper Class-SL',schedule:["
                + "{sname:'Agra',scode:'AGC',stops:1},{sname:'Mathura',scode:'MTJ',stops:0},"
                + "{sname:'Jhansi',scode:'JHS',stops:1}]}]}", RouteModel.class);
        // The classes come back sorted by name ("Sleeper" before "Third"), not in the order the
        // class string gives them.
        assertEquals(Arrays.asList("Sleeper Class-SL", "Third AC-3A"), route.getClassList());
        // Mathura, with stops 0, is dropped, and each kept stop is given as "name-code".
        assertEquals(Arrays.asList("Agra-AGC", "Jhansi-JHS"), route.getOnlyStopStations());
    }

    @Test
    public void quotaCodeIsThePartAfterTheDash() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        String[] names = r.getStringArray(R.array.train_quota);
        String[] codes = r.getStringArray(R.array.train_quota_code);
        assertEquals(names.length, codes.length);
        // Names and codes pair by index. A name without a dash would throw instead of failing the
        // assert.
        for (int i = 0; i < names.length; i++) assertEquals(codes[i], names[i].split("-")[1]);
    }
}
