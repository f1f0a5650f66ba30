package railserver;

import railserver.RailData.Booking;
import railserver.RailData.Event;
import railserver.RailData.Named;
import railserver.RailData.Station;
import railserver.RailData.Stop;
import railserver.RailData.Train;
import railserver.RailData.TravelClass;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the rail data service (see RailServer): computes every answer of
 * RailApiService from RailData. Answers are maps and lists whose keys are the property names of
 * the app's Kotlin models; bad input throws {@link ApiError}, which the server sends as
 * {"error": "..."} with its HTTP status.
 */
final class RailAnswers {

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    /** Days the availability list covers, and the cap on the calendar's "days". */
    static final int AVAILABILITY_DAYS = 6, CALENDAR_MAX_DAYS = 30;
    /** The chart is prepared this many hours before the train leaves the boarding station. */
    static final int CHART_HOURS = 4;

    final RailData data;
    volatile Clock clock = Clock.systemDefaultZone();

    RailAnswers(RailData data) {
        this.data = data;
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    LocalDate today() {
        return now().toLocalDate();
    }

    // ---------------------------------------------------------------- route

    Object route(String number) {
        Train t = train(number);
        Stop first = t.stops.get(0), last = t.stops.get(t.stops.size() - 1);
        Station origin = data.station(first.code), dest = data.station(last.code);
        List<Object> schedule = new ArrayList<>();
        for (int i = 0; i < t.stops.size(); i++) {
            Stop s = t.stops.get(i);
            Station st = data.station(s.code);
            int halt = haltMinutes(s);
            schedule.add(obj("arrive", s.arr, "day", s.day, "depart", s.dep == null ? "--" : s.dep,
                    "distance", s.km, "halt", s.arr == null || s.dep == null ? "--" : halt + " min",
                    "lat", st.lat, "lng", st.lng, "platform", s.pf, "scode", st.code, "sid", st.id,
                    "sname", st.name, "stops", 1));
        }
        Map<String, Object> route = obj("class", classNames(t), "count", t.stops.size(),
                "dest", obj("city", dest.city, "scode", dest.code, "sname", dest.name),
                "distance", last.km, "doo", t.doo, "duration", minutesBetween(t, 0, t.stops.size() - 1),
                "is_superfast", t.superfast,
                "origin", obj("city", origin.city, "scode", origin.code, "sname", origin.name),
                "pantry_car", t.pantry, "rake_composition", rakeComposition(t), "rake_type", t.rake,
                "schedule", schedule, "short_name", t.short_name, "tags", t.type, "train_code", t.number,
                "train_name", t.name, "type", t.type);
        return obj("dest", dest.city, "dest_code", dest.code, "dest_name", dest.name, "message", "",
                "origin", origin.city, "origin_code", origin.code, "origin_name", origin.name,
                "routes", List.of(route), "train_code", t.number);
    }

    /** "Name-CODE" of each class joined by ':' — the form RouteModel.classList matches against. */
    String classNames(Train t) {
        List<String> names = new ArrayList<>();
        for (String code : t.coaches.keySet()) names.add(data.travelClass(code).name + "-" + code);
        return String.join(":", names);
    }

    static String rakeComposition(Train t) {
        List<String> parts = new ArrayList<>();
        t.coaches.forEach((cls, n) -> parts.add(cls + " x" + n));
        return String.join(", ", parts);
    }

    // ---------------------------------------------------------------- trains between stations

    Object between(String from, String to, String dateText) {
        Station src = station(from), dst = station(to);
        LocalDate date = date(dateText);
        if (src == dst) throw new ApiError(400, "Source and destination are the same station");
        List<Map<String, Object>> trains = new ArrayList<>();
        for (Train t : data.trains) {
            int i = t.indexOf(src.code), j = t.indexOf(dst.code);
            if (i < 0 || j <= i) continue;
            Stop a = t.stops.get(i), b = t.stops.get(j);
            String doo = RailData.dooAt(t.doo, a.day);
            if (!RailData.runsOn(doo, date)) continue;
            int minutes = minutesBetween(t, i, j);
            trains.add(obj("arrive", b.arr, "dayDep", a.day, "dcity", dst.city, "dcode", dst.code,
                    "depart", a.dep, "distance", b.km - a.km, "doo", doo, "dstation", dst.name,
                    "duration", String.format("%02d:%02d", minutes / 60, minutes % 60), "highlight", false,
                    "highlight_text", "", "ocity", src.city, "ocode", src.code, "ostation", src.name,
                    "pantry", t.pantry, "short_name", t.short_name, "tags", t.type,
                    "tclass", String.join(":", t.coaches.keySet()), "tcode", t.number, "tname", t.name,
                    "total_distance", t.stops.get(t.stops.size() - 1).km, "ttype", t.type));
        }
        if (trains.isEmpty()) {
            throw new ApiError(404, "No trains found between " + src.code + " and " + dst.code + " on " + dateText);
        }
        trains.sort(Comparator.comparing(m -> (String) m.get("depart")));
        return obj("alert", "", "date", date.format(RailData.DATE), "quota", "GN", "trains", trains);
    }

    // ---------------------------------------------------------------- availability and calendar

    Object availability(String number, String from, String to, String dateText, String quota, String cls) {
        Train t = train(number);
        int[] leg = leg(t, from, to);
        TravelClass c = classOf(t, cls);
        Named q = quota(quota);
        LocalDate date = journeyDate(dateText);
        boolean tatkal = isTatkal(q.code);
        int fare = fare(t, c, distance(t, leg), null, tatkal)[6];
        List<Object> list = new ArrayList<>();
        int boardDay = t.stops.get(leg[0]).day;
        for (LocalDate d = date; list.size() < AVAILABILITY_DAYS && d.isBefore(date.plusDays(60)); d = d.plusDays(1)) {
            LocalDate start = d.minusDays(boardDay - 1);
            if (!RailData.runsOn(t.doo, start)) continue;
            String seat = cancelled(t, start, leg) ? "TRAIN CANCELLED" : seatStatus(t, c, q.code, start);
            int chance = chance(seat);
            list.add(obj("jClass", c.name + "-" + c.code, "jDate", d.format(RailData.DATE), "seat", seat,
                    "totFare", fare, "chance", seat.startsWith("RAC") || seat.startsWith("WL") ? chance + "% Confirm" : ""));
        }
        return list;
    }

    Object calendar(String number, String from, String to, String classes, String quota, String dateText, String daysText) {
        Train t = train(number);
        int[] leg = leg(t, from, to);
        Named q = quota(quota);
        LocalDate date = journeyDate(dateText);
        int days;
        try {
            days = Math.min(Integer.parseInt(daysText.trim()), CALENDAR_MAX_DAYS);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Invalid number of days " + daysText);
        }
        List<TravelClass> wanted = new ArrayList<>();
        for (String code : classes.split(":")) {
            if (t.coaches.containsKey(code.trim().toUpperCase())) wanted.add(data.travelClass(code.trim()));
        }
        if (wanted.isEmpty()) throw new ApiError(404, "Train " + t.number + " has none of the classes " + classes);
        String checked = "Checked at " + now().format(TIME);
        int boardDay = t.stops.get(leg[0]).day;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            LocalDate d = date.plusDays(i), start = d.minusDays(boardDay - 1);
            if (!RailData.runsOn(t.doo, start)) continue;
            for (TravelClass c : wanted) {
                String avl = cancelled(t, start, leg) ? "TRAIN CANCELLED" : seatStatus(t, c, q.code, start);
                list.add(obj("date", d.format(RailData.DATE), "cls", c.code, "availability", avl,
                        "chances", chance(avl), "lastChecked", checked));
            }
        }
        return list;
    }

    /** What a new booking would get: AVAILABLE-0012, RAC 5 (general quota only), WL 3, or NOT AVAILABLE. */
    String seatStatus(Train t, TravelClass c, String quota, LocalDate start) {
        int seats = t.coaches.get(c.code) * c.perCoach.getOrDefault(quota, 0);
        if (seats == 0) return "NOT AVAILABLE";
        int sold = 0;
        for (RailData.Sold s : data.sold) {
            if (s.train.equals(t.number) && s.cls.equals(c.code) && s.quota.equals(quota)
                    && RailData.matches(s.when, start, today())) sold += s.count;
        }
        for (Booking b : data.bookings) {
            if (b.train.equals(t.number) && b.cls.equals(c.code) && b.quota.equals(quota)
                    && RailData.resolve(b.when, today()).equals(start)) {
                for (RailData.Passenger p : b.passengers) {
                    if (!p.current.status.equals("CAN")) sold++;
                }
            }
        }
        if (sold < seats) return String.format("AVAILABLE-%04d", seats - sold);
        int position = sold - seats + 1;
        int rac = quota.equals("GN") ? t.coaches.get(c.code) * c.racPerCoach : 0;
        return position <= rac ? "RAC " + position : "WL " + (position - rac);
    }

    /** Chance of a confirmed berth in percent, from the availability text. */
    static int chance(String availability) {
        if (availability.startsWith("AVAILABLE")) return 100;
        if (availability.startsWith("RAC")) return Math.max(60, 98 - Integer.parseInt(availability.substring(4)) / 2);
        if (availability.startsWith("WL")) return Math.max(5, 90 - 3 * Integer.parseInt(availability.substring(3)));
        return 0;
    }

    // ---------------------------------------------------------------- fare

    Object fare(String from, String to, String number, String concession) {
        Train t = train(number);
        int[] leg = leg(t, from, to);
        Named con = RailData.named(data.concessions, concession);
        if (con == null) throw new ApiError(400, "Invalid concession code " + concession);
        Map<String, Object> fares = new LinkedHashMap<>();
        for (String code : t.coaches.keySet()) {
            TravelClass c = data.travelClass(code);
            int[] f = fare(t, c, distance(t, leg), con, false);
            List<Object> breakup = new ArrayList<>();
            breakup.add(obj("text", "Base Fare", "value", f[0]));
            if (con.percent > 0) breakup.add(obj("text", "Concession (" + con.name + ")", "value", -f[1]));
            breakup.add(obj("text", "Reservation Charge", "value", f[3]));
            if (f[4] > 0) breakup.add(obj("text", "Superfast Charge", "value", f[4]));
            if (f[5] > 0) breakup.add(obj("text", "GST", "value", f[5]));
            breakup.add(obj("text", "Total Fare", "value", f[6]));
            Integer tq = c.tatkal == null ? null : fare(t, c, distance(t, leg), null, true)[6];
            fares.put(code, obj("GN", f[6], "TQ", tq, "breakup", obj("GN", breakup)));
        }
        return obj("fare", fares);
    }

    /**
     * One adult's fare: {base, concession, tatkal charge, reservation, superfast, GST, total}. Base = max(km, minimum km) times the class rate; the concession is a share
     * of the base (none in tatkal); GST is on everything for the classes that carry it.
     */
    static int[] fare(Train t, TravelClass c, int km, Named concession, boolean tatkal) {
        int base = (int) Math.round(Math.max(km, c.minKm) * c.ratePerKm);
        int off = tatkal || concession == null ? 0 : Math.round(base * concession.percent / 100f);
        int tk = 0;
        if (tatkal && c.tatkal != null) {
            tk = Math.min(c.tatkal.max, Math.max(c.tatkal.min, Math.round(base * c.tatkal.percent / 100f)));
        }
        int sf = t.superfast ? c.superfast : 0;
        int net = base - off + tk + c.reservation + sf;
        int gst = Math.round(net * c.gstPercent / 100f);
        return new int[]{base, off, tk, c.reservation, sf, gst, net + gst};
    }

    // ---------------------------------------------------------------- PNR

    Object pnr(String pnr) {
        if (!pnr.matches("\\d{10}")) throw new ApiError(400, "Invalid PNR number " + pnr + ": a PNR has 10 digits");
        Booking b = null;
        for (Booking x : data.bookings) if (x.pnr.equals(pnr)) b = x;
        if (b == null) throw new ApiError(404, "No such PNR");
        Train t = data.train(b.train);
        LocalDate start = RailData.resolve(b.when, today());
        int i = t.indexOf(b.from), j = t.indexOf(b.to), k = t.indexOf(b.boarding);
        Stop from = t.stops.get(i), to = t.stops.get(j), board = t.stops.get(k);
        Station sFrom = data.station(from.code), sTo = data.station(to.code), sBoard = data.station(board.code);
        int[] delays = delays(t, start);
        LocalDateTime depart = scheduled(start, from, from.dep), board0 = scheduled(start, board, board.dep);
        LocalDateTime arrive = scheduled(start, to, to.arr);
        boolean tatkal = isTatkal(b.quota);
        int each = fare(t, data.travelClass(b.cls), to.km - from.km, null, tatkal)[6];
        List<Object> passengers = new ArrayList<>();
        for (int n = 0; n < b.passengers.size(); n++) {
            RailData.Passenger p = b.passengers.get(n);
            String[] names = p.name.split(" ", 2);
            passengers.add(obj("berth", p.booking.berthCode, "bookingBerthNo", p.booking.berth,
                    "bookingCoachId", p.booking.coach, "bookingStatus", status(p.booking.status, b.quota),
                    "coachPosition", "", "currentBerthCode", obj("code", p.current.berthCode, "text", berthText(p.current.berthCode)),
                    "currentBerthNo", p.current.berth, "currentBookingStatus", status(p.current.status, b.quota),
                    "currentCoachId", p.current.coach, "firstName", names[0], "lastName", names.length > 1 ? names[1] : "",
                    "name", p.name, "status", p.current.status, "tripId", n + 1));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("arrivalPlatform", platform(to));
        d.put("arriveStationCode", sTo.code);
        d.put("boardingCity", sBoard.city);
        d.put("boardingPlatform", platform(board));
        d.put("boardingPlatformArray", List.of(board.pf));
        d.put("boardingStationCode", sBoard.code);
        d.put("boardingStationHasWifi", sBoard.wifi);
        d.put("boardingStationName", sBoard.name);
        d.put("chartPrepared", !now().isBefore(board0.minusHours(CHART_HOURS)));
        d.put("coachPositionDataAvailable", false);
        d.put("creationSrc", "IRCTC");
        d.put("creationTime", millis(RailData.resolve(b.booked, today()).atTime(10, 0)));
        d.put("deboardingCity", sTo.city);
        d.put("deboardingPlatform", platform(to));
        d.put("deboardingPlatformArray", List.of(to.pf));
        d.put("deboardingStationCode", sTo.code);
        d.put("deboardingStationHasWifi", sTo.wifi);
        d.put("deboardingStationName", sTo.name);
        d.put("deleted", false);
        d.put("departStationCode", sFrom.code);
        d.put("departTime", millis(depart.plusMinutes(delays[i])));
        d.put("departurePlatform", platform(from));
        d.put("destinationCity", sTo.city);
        d.put("destinationStationHasWifi", sTo.wifi);
        d.put("fare", String.valueOf(each * b.passengers.size()));
        d.put("fareClass", b.cls);
        d.put("originCity", sFrom.city);
        d.put("originStationHasWifi", sFrom.wifi);
        d.put("passengers", passengers);
        d.put("pnr", b.pnr);
        d.put("quota", b.quota);
        d.put("rakeType", t.rake);
        d.put("scheduleUpdated", delays[i] != 0);
        d.put("scheduledArriveTime", millis(arrive));
        d.put("scheduledBoardTime", millis(board0));
        d.put("scheduledDeboardTime", millis(arrive));
        d.put("scheduledDepartTime", millis(depart));
        d.put("trainCancelled", cancelled(t, start, new int[]{i, j}));
        d.put("trainName", t.name);
        d.put("trainNumber", t.number);
        d.put("trainType", t.type);
        d.put("type", "TRAIN");
        return obj("data", d);
    }

    static Map<String, Object> status(String status, String quota) {
        switch (status) {
            case "CNF": return obj("code", "CNF", "text", "Confirmed", "type", "CNF");
            case "CAN": return obj("code", "CAN", "text", "Cancelled", "type", "CAN");
            case "RAC": return obj("code", "RAC", "text", "Reservation Against Cancellation", "type", "RAC");
            default: return obj("code", quota + "WL", "text", "Waitlisted", "type", "WL");
        }
    }

    static String berthText(String code) {
        switch (code) {
            case "LB": return "Lower Berth";
            case "MB": return "Middle Berth";
            case "UB": return "Upper Berth";
            case "SL": return "Side Lower";
            case "SU": return "Side Upper";
            case "WS": return "Window Side";
            case "MS": return "Middle Seat";
            case "AS": return "Aisle Seat";
            default: return "";
        }
    }

    // ---------------------------------------------------------------- running status

    Object running(String number, String dateText) {
        Train t = train(number);
        LocalDate start = date(dateText);
        if (!RailData.runsOn(t.doo, start)) {
            throw new ApiError(404, "Train " + t.number + " does not run on " + dateText + " ("
                    + RailData.DAYS[start.getDayOfWeek().getValue() - 1] + ")");
        }
        Event cancel = event(data.cancellations, t, start);
        if (cancel != null && cancel.from == null) {
            throw new ApiError(404, "Train " + t.number + " is cancelled on " + dateText + " (" + cancel.reason + ")");
        }
        Event diversion = event(data.diversions, t, start);
        int n = t.stops.size();
        int[] delays = delays(t, start);
        // the train ends where a part cancellation begins; a diversion skips the stops between its ends
        int lastStop = cancel == null ? n - 1 : t.indexOf(cancel.from);
        boolean[] cancelled = new boolean[n], diverted = new boolean[n];
        for (int i = lastStop + 1; i < n; i++) cancelled[i] = true;
        if (diversion != null) {
            for (int i = t.indexOf(diversion.from) + 1; i < t.indexOf(diversion.to); i++) diverted[i] = true;
        }
        LocalDateTime now = now();
        int current = 0;
        boolean departed = !now.isBefore(expected(start, t.stops.get(0), t.stops.get(0).dep, delays[0]));
        for (int i = 1; i <= lastStop; i++) {
            Stop s = t.stops.get(i);
            if (!diverted[i] && !now.isBefore(expected(start, s, s.arr, delays[i]))) current = i;
        }
        boolean terminated = current == lastStop;
        List<Object> stations = new ArrayList<>();
        for (int i = 0; i < n; i++) stations.add(runStation(t, start, i, delays[i], cancelled[i], diverted[i], now));

        Stop cur = t.stops.get(current);
        Station curStation = data.station(cur.code);
        int next = current;
        while (next < lastStop && (next == current || diverted[next])) next++;
        Stop nxt = t.stops.get(next);
        Station nextStation = data.station(nxt.code);
        String distanceDetail = terminated ? "Reached " + curStation.name
                : (nxt.km - cur.km) + " km to " + nextStation.name;
        String timeDetail = !departed ? "Yet to start from " + curStation.name + ", expected at "
                + expected(start, cur, cur.dep, delays[current]).format(TIME)
                : terminated ? "Arrived at " + curStation.name + " at " + expected(start, cur, cur.arr, delays[current]).format(TIME)
                : "Expected at " + nextStation.name + " at " + expected(start, nxt, nxt.arr, delays[next]).format(TIME);
        List<String> details = List.of(timeDetail, distanceDetail);
        Map<String, Object> top = metaStation(stations.get(Math.max(0, current - 1)), details, 0);
        Map<String, Object> mid = metaStation(stations.get(current), details, nxt.km - cur.km);
        Map<String, Object> bottom = metaStation(stations.get(next), details, nxt.km - cur.km);
        Stop last = t.stops.get(n - 1);
        int total = minutesBetween(t, 0, n - 1);
        return obj("disclaimer", "Computed from the timetable and the delays reported for this date.",
                "lastUpdated", now.format(STAMP),
                "metaDetails", obj("bottomtStation", bottom, "currentStation", mid,
                        "otherDetails", obj("distanceDetail", distanceDetail, "timeDetail", timeDetail), "topStation", top),
                "stations", stations,
                "trainDetails", obj("cancelledFromStation", obj(), "cancelledToStation", obj(),
                        "currentStation", obj("code", curStation.code, "name", curStation.name),
                        "departed", departed, "distanceCovered", departed ? cur.km : 0,
                        "startDate", start.format(RailData.DATE),
                        "startDay", RailData.DAYS[start.getDayOfWeek().getValue() - 1],
                        "startDayDifference", String.valueOf(ChronoUnit.DAYS.between(start, now.toLocalDate())),
                        "terminated", terminated,
                        "totalJourney", last.km + " km, " + total / 60 + "h " + total % 60 + "m",
                        "trainName", t.name, "trainNumber", t.number));
    }

    /** One stop of the running status, in the shape of StationXXX. */
    Map<String, Object> runStation(Train t, LocalDate start, int i, int delay, boolean cancelled, boolean diverted, LocalDateTime now) {
        Stop s = t.stops.get(i);
        Station st = data.station(s.code);
        Map<String, Object> arrival, departure;
        int dayCount = s.day;
        if (s.arr == null) {
            arrival = obj("actualArrivalDate", "--", "actualArrivalTime", "--", "arrivalDelay", 0,
                    "arrived", !now.isBefore(expected(start, s, s.dep, delay)), "scheduledArrivalDate", "--", "scheduledArrivalTime", "--");
        } else {
            LocalDateTime sch = scheduled(start, s, s.arr), exp = sch.plusMinutes(delay);
            dayCount = (int) ChronoUnit.DAYS.between(start, exp.toLocalDate()) + 1;
            arrival = obj("actualArrivalDate", exp.format(RailData.DATE), "actualArrivalTime", exp.format(TIME),
                    "arrivalDelay", delay, "arrived", !cancelled && !diverted && !now.isBefore(exp),
                    "scheduledArrivalDate", sch.format(RailData.DATE), "scheduledArrivalTime", s.arr);
        }
        if (s.dep == null) {
            departure = obj("actualDepartureDate", "--", "actualDepartureTime", "--", "departed", false,
                    "departureDelay", 0, "scheduledDepartureDate", "--", "scheduledDepartureTime", "--");
        } else {
            LocalDateTime sch = scheduled(start, s, s.dep), exp = sch.plusMinutes(delay);
            departure = obj("actualDepartureDate", exp.format(RailData.DATE), "actualDepartureTime", exp.format(TIME),
                    "departed", !cancelled && !diverted && !now.isBefore(exp), "departureDelay", delay,
                    "scheduledDepartureDate", sch.format(RailData.DATE), "scheduledDepartureTime", s.dep);
        }
        return obj("arrivalDetails", arrival,
                "dayDetails", obj("dayCount", dayCount, "dayDifference", dayCount == s.day ? "0" : "+" + (dayCount - s.day),
                        "scheduledDayCount", s.day),
                "departureDetails", departure, "haltMinutes", haltMinutes(s),
                "journeyDate", start.plusDays(s.day - 1).format(RailData.DATE),
                "metaDetails", obj("cancelledStation", cancelled, "divertedStation", diverted, "stoppingStation", true),
                "station", obj("code", st.code, "distance", s.km, "expectedPlatformNumber", s.pf, "name", st.name));
    }

    /** A copy of a stop for metaDetails, its meta part with the details lines and km remaining. */
    static Map<String, Object> metaStation(Object station, List<String> details, int distanceRemaining) {
        @SuppressWarnings("unchecked")
        Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) station);
        @SuppressWarnings("unchecked")
        Map<String, Object> meta = new LinkedHashMap<>((Map<String, Object>) copy.get("metaDetails"));
        meta.put("details", details);
        meta.put("distanceRemaining", distanceRemaining);
        copy.put("metaDetails", meta);
        return copy;
    }

    // ---------------------------------------------------------------- live station

    Object live(String code, String hoursText) {
        Station st = station(code);
        int hours;
        try {
            hours = Integer.parseInt(hoursText.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Invalid number of hours " + hoursText);
        }
        if (hours < 1 || hours > 24) throw new ApiError(400, "Hours must be between 1 and 24");
        LocalDateTime now = now(), end = now.plusHours(hours);
        List<Object[]> due = new ArrayList<>();
        for (Train t : data.trains) {
            int i = t.indexOf(st.code);
            if (i < 0) continue;
            Stop s = t.stops.get(i);
            for (LocalDate start = today().minusDays(s.day); !start.isAfter(today().plusDays(1)); start = start.plusDays(1)) {
                if (!RailData.runsOn(t.doo, start)) continue;
                Event cancel = event(data.cancellations, t, start), diversion = event(data.diversions, t, start);
                if (cancel != null && (cancel.from == null || i > t.indexOf(cancel.from))) continue;
                if (diversion != null && i > t.indexOf(diversion.from) && i < t.indexOf(diversion.to)) continue;
                int delay = delays(t, start)[i];
                LocalDateTime arr = expected(start, s, s.arr != null ? s.arr : s.dep, delay);
                LocalDateTime dep = expected(start, s, s.dep != null ? s.dep : s.arr, delay);
                if (dep.isBefore(now) || arr.isAfter(end)) continue;
                Map<String, Object> m = obj("Delay", delay == 0 ? "On time" : String.format("%02d:%02d", delay / 60, delay % 60),
                        "ExpectedArrival", s.arr == null ? "Source" : arr.format(TIME),
                        "ExpectedDeparture", s.dep == null ? "Destination" : dep.format(TIME),
                        "Name", t.name, "Number", t.number, "Platform", s.pf,
                        "ScheduleArrival", s.arr == null ? "Source" : s.arr,
                        "ScheduleDeparture", s.dep == null ? "Destination" : s.dep);
                due.add(new Object[]{arr, m});
            }
        }
        due.sort(Comparator.comparing(a -> (LocalDateTime) a[0]));
        List<Object> trains = new ArrayList<>();
        for (Object[] a : due) trains.add(a[1]);
        return obj("Message", "", "ResponseCode", "200", "Status", "SUCCESS", "Trains", trains);
    }

    // ---------------------------------------------------------------- cancelled and diverted trains

    Object events(List<Event> events, String dateText) {
        LocalDate date = date(dateText);
        List<Object> list = new ArrayList<>();
        for (Event e : events) {
            Train t = data.train(e.train);
            if (!RailData.matches(e.when, date, today()) || !RailData.runsOn(t.doo, date)) continue;
            int i = e.from == null ? 0 : t.indexOf(e.from);
            int j = e.to == null ? t.stops.size() - 1 : t.indexOf(e.to);
            list.add(stretch(t, date, i, j));
        }
        return list;
    }

    /** A train between two of its stops, in the shape of selrovio.modelrb.Train. */
    Map<String, Object> stretch(Train t, LocalDate start, int i, int j) {
        Stop a = t.stops.get(i), b = t.stops.get(j);
        Station sa = data.station(a.code), sb = data.station(b.code);
        LocalDateTime dep = scheduled(start, a, a.dep), arr = scheduled(start, b, b.arr);
        int minutes = minutesBetween(t, i, j);
        List<String> days = new ArrayList<>();
        for (int d = 0; d < 7; d++) if (t.doo.charAt(d) == 'Y') days.add(RailData.DAYS[d]);
        return obj("destination_arrival_time", b.arr, "destination_code", sb.code, "destination_day", String.valueOf(b.day),
                "destination_departure_time", b.dep == null ? "--" : b.dep, "destination_distance", String.valueOf(b.km),
                "destination_id", String.valueOf(sb.id), "destination_name", sb.name, "distance", b.km - a.km,
                "end", arr.format(RailData.DATE), "end_time", arr.getHour() * 60 + arr.getMinute(), "id", t.number,
                "name", t.name, "name_hi", t.name_hi, "number", t.number, "runson", String.join(" ", days),
                "source_arrival_time", a.arr == null ? "--" : a.arr, "source_code", sa.code, "source_day", String.valueOf(a.day),
                "source_departure_time", a.dep, "source_distance", String.valueOf(a.km), "source_id", String.valueOf(sa.id),
                "source_name", sa.name, "start", dep.format(RailData.DATE), "start_time", dep.getHour() * 60 + dep.getMinute(),
                "train_type", t.type, "travel_time", String.format("%02d:%02d", minutes / 60, minutes % 60),
                "traveltime", minutes, "traveltimeHR", minutes / 60 + "h " + minutes % 60 + "m");
    }

    // ---------------------------------------------------------------- suggestions

    Object stations(String q) {
        String p = q.trim().toLowerCase();
        List<Object> list = new ArrayList<>();
        if (p.isEmpty()) return list;
        for (Station s : data.stations) {
            if (s.code.toLowerCase().startsWith(p) || s.name.toLowerCase().startsWith(p)) {
                list.add(obj("code", s.code, "id", String.valueOf(s.id), "name", s.name));
            }
        }
        return list;
    }

    Object trains(String q, String lang) {
        String p = q.trim().toLowerCase();
        List<String> list = new ArrayList<>();
        for (Train t : data.trains) {
            // the number or the name starts with the text, or a word of the name does ("rajd")
            boolean hit = t.number.startsWith(p);
            for (String word : t.name.toLowerCase().split(" ")) hit = hit || word.startsWith(p);
            if (!p.isEmpty() && hit) {
                String name = "hi".equalsIgnoreCase(lang) ? t.name_hi : t.name;
                list.add(t.number + " " + name + "(" + t.stops.get(0).code + "-" + t.stops.get(t.stops.size() - 1).code + ")");
            }
        }
        Collections.sort(list);
        return obj("suggestions", list);
    }

    // ---------------------------------------------------------------- helpers

    Train train(String number) {
        Train t = data.train(number.trim());
        if (t == null) throw new ApiError(404, "No such train " + number);
        return t;
    }

    Station station(String code) {
        Station s = data.station(code.trim());
        if (s == null) throw new ApiError(404, "No such station " + code);
        return s;
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), RailData.DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid date " + text + ": use dd-MM-yyyy");
        }
    }

    /** A journey date: not before today. */
    LocalDate journeyDate(String text) {
        LocalDate d = date(text);
        if (d.isBefore(today())) throw new ApiError(400, "Journey date " + text + " has passed");
        return d;
    }

    /** The stop indexes of from and to on the train, from before to. */
    int[] leg(Train t, String from, String to) {
        Station a = station(from), b = station(to);
        int i = t.indexOf(a.code), j = t.indexOf(b.code);
        if (i < 0 || j <= i) throw new ApiError(404, "Train " + t.number + " does not run from " + a.code + " to " + b.code);
        return new int[]{i, j};
    }

    static int distance(Train t, int[] leg) {
        return t.stops.get(leg[1]).km - t.stops.get(leg[0]).km;
    }

    TravelClass classOf(Train t, String code) {
        TravelClass c = data.travelClass(code.trim());
        if (c == null || !t.coaches.containsKey(c.code)) {
            throw new ApiError(404, "Class " + code + " is not available on train " + t.number);
        }
        return c;
    }

    Named quota(String code) {
        Named q = RailData.named(data.quotas, code.trim());
        if (q == null) throw new ApiError(400, "Invalid quota " + code);
        return q;
    }

    static boolean isTatkal(String quota) {
        return quota.equals("TQ") || quota.equals("PT");
    }

    /** The cancellation or diversion of the train on its start date, if any. */
    Event event(List<Event> events, Train t, LocalDate start) {
        for (Event e : events) {
            if (e.train.equals(t.number) && RailData.matches(e.when, start, today())) return e;
        }
        return null;
    }

    /** Whether a cancellation on the start date touches the leg (stop indexes). */
    boolean cancelled(Train t, LocalDate start, int[] leg) {
        Event e = event(data.cancellations, t, start);
        return e != null && (e.from == null || leg[1] > t.indexOf(e.from));
    }

    /** Delay in minutes at each stop on the start date; a stop without an entry keeps the one before. */
    int[] delays(Train t, LocalDate start) {
        int[] delays = new int[t.stops.size()];
        for (int i = 0; i < delays.length; i++) {
            Integer d = null;
            for (RailData.Delay rule : data.delays) {
                if (rule.train.equals(t.number) && RailData.matches(rule.when, start, today())) {
                    Integer x = rule.at.get(t.stops.get(i).code);
                    if (x != null) d = x;
                }
            }
            delays[i] = d != null ? d : i == 0 ? 0 : delays[i - 1];
        }
        return delays;
    }

    static LocalDateTime scheduled(LocalDate start, Stop s, String time) {
        return start.plusDays(s.day - 1).atTime(LocalTime.parse(time, TIME));
    }

    static LocalDateTime expected(LocalDate start, Stop s, String time, int delay) {
        return scheduled(start, s, time).plusMinutes(delay);
    }

    /** Minutes from the departure at stop i to the arrival at stop j. */
    static int minutesBetween(Train t, int i, int j) {
        Stop a = t.stops.get(i), b = t.stops.get(j);
        LocalDate d = LocalDate.of(2000, 1, 1);
        return (int) Duration.between(scheduled(d, a, a.dep), scheduled(d, b, b.arr)).toMinutes();
    }

    static int haltMinutes(Stop s) {
        if (s.arr == null || s.dep == null) return 0;
        int m = (int) Duration.between(LocalTime.parse(s.arr), LocalTime.parse(s.dep)).toMinutes();
        return m < 0 ? m + 1440 : m;
    }

    static int platform(Stop s) {
        return Integer.parseInt(s.pf);
    }

    long millis(LocalDateTime t) {
        return t.atZone(clock.getZone()).toInstant().toEpochMilli();
    }

    /** A JSON object from key, value pairs, in the given order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
