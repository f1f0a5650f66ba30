package railserver;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the rail data service and the ad config / in-house ad service (see
 * RailServer): the data file data.json read into plain classes, with the look-ups and the date
 * rules ("when") the answers are computed from.
 */
final class RailData {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final String[] DAYS = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};

    static final class Station {
        String code, name, name_hi, city;
        int id;
        double lat, lng;
        boolean wifi;
    }

    static final class Tatkal {
        int percent, min, max;
    }

    static final class TravelClass {
        String code, name;
        double ratePerKm;
        int minKm, reservation, superfast, gstPercent, racPerCoach;
        Tatkal tatkal;
        Map<String, Integer> perCoach;
    }

    static final class Named {
        String code, name;
        int percent;
    }

    static final class Stop {
        String code, arr, dep, pf;
        int day, km;
    }

    static final class Train {
        String number, name, name_hi, short_name, type, rake, doo;
        boolean superfast;
        int pantry;
        LinkedHashMap<String, Integer> coaches;
        List<Stop> stops;

        int indexOf(String code) {
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).code.equalsIgnoreCase(code)) return i;
            }
            return -1;
        }
    }

    static final class Sold {
        String train, quota, when;
        @SerializedName("class") String cls;
        int count;
    }

    static final class Berth {
        String status, coach, berth, berthCode;
    }

    static final class Passenger {
        String name;
        Berth booking, current;
    }

    static final class Booking {
        String pnr, train, when, booked, from, to, boarding, quota;
        @SerializedName("class") String cls;
        List<Passenger> passengers;
    }

    static final class Delay {
        String train, when;
        LinkedHashMap<String, Integer> at;
    }

    /** A cancellation or diversion; from/to null means the whole run. */
    static final class Event {
        String train, when, from, to, reason, via;
    }

    static final class InhouseAd {
        String app_name, pkg, smid, country, color;
    }

    static final class Ads {
        long admobFullAdInterval;
        List<InhouseAd> inhouse;
    }

    List<Station> stations;
    List<TravelClass> classes;
    List<Named> quotas, concessions;
    List<Train> trains;
    List<Sold> sold;
    List<Booking> bookings;
    List<Delay> delays;
    List<Event> cancellations, diversions;
    Ads ads;

    /**
     * Reads data.json from the class path (beside RailServer's package), else from the file the
     * system property railserver.data names, else from stubs/rail-server/railserver/data.json.
     */
    static RailData load() throws IOException {
        InputStream in = RailData.class.getResourceAsStream("data.json");
        if (in == null) {
            Path file = Paths.get(System.getProperty("railserver.data", "stubs/rail-server/railserver/data.json"));
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, RailData.class);
        }
    }

    Station station(String code) {
        for (Station s : stations) {
            if (s.code.equalsIgnoreCase(code)) return s;
        }
        return null;
    }

    Train train(String number) {
        for (Train t : trains) {
            if (t.number.equals(number)) return t;
        }
        return null;
    }

    TravelClass travelClass(String code) {
        for (TravelClass c : classes) {
            if (c.code.equalsIgnoreCase(code)) return c;
        }
        return null;
    }

    static Named named(List<Named> list, String code) {
        for (Named n : list) {
            if (n.code.equalsIgnoreCase(code)) return n;
        }
        return null;
    }

    /** The run-day string seen at a stop reached on day {@code day}: the origin's days moved on by day-1. */
    static String dooAt(String doo, int day) {
        int shift = (day - 1) % 7;
        return doo.substring(7 - shift) + doo.substring(0, 7 - shift);
    }

    static boolean runsOn(String doo, LocalDate date) {
        return doo.charAt(date.getDayOfWeek().getValue() - 1) == 'Y';
    }

    /** Whether a "when" rule holds for the date: every, weekdays (FRI,SAT), today+N, or dd-MM-yyyy. */
    static boolean matches(String when, LocalDate date, LocalDate today) {
        if (when.equalsIgnoreCase("every")) return true;
        if (when.toLowerCase().startsWith("today") || Character.isDigit(when.charAt(0))) {
            return date.equals(resolve(when, today));
        }
        String day = DAYS[date.getDayOfWeek().getValue() - 1];
        for (String w : when.split(",")) {
            if (w.trim().equalsIgnoreCase(day)) return true;
        }
        return false;
    }

    /** The date of a one-date rule: today, today+N, today-N or dd-MM-yyyy. */
    static LocalDate resolve(String when, LocalDate today) {
        String w = when.trim().toLowerCase();
        if (w.equals("today")) return today;
        if (w.startsWith("today+")) return today.plusDays(Integer.parseInt(w.substring(6)));
        if (w.startsWith("today-")) return today.minusDays(Integer.parseInt(w.substring(6)));
        return LocalDate.parse(w, DATE);
    }
}
