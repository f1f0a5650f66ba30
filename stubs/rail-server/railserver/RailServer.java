package railserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import railserver.RailAnswers.ApiError;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the rail data service and the ad config / in-house ad service the app calls (the
 * real services cannot be reached here). A small HTTP server on 127.0.0.1 that answers every path
 * of app.network.api.RailApiService and the three ad URLs, each answer
 * computed by RailAnswers from the data file data.json (in-house ad clicks are counted as they come).
 *
 * <p>Run alone: {@code java -cp <classes>:stubs/rail-server:<gson.jar> railserver.RailServer 8089}.
 * In tests: {@code RailServer s = new RailServer(); int port = s.start(0); ... s.stop();}
 */
public final class RailServer {

    /** Sizes (width, height) of the in-house ad creatives, by the slot names of the in-house JSON. */
    static final Map<String, int[]> AD_SIZES = Map.of(
            "banner", new int[]{320, 50}, "larger_banner", new int[]{320, 100},
            "nativebanner", new int[]{320, 120}, "mrect", new int[]{300, 250},
            "native", new int[]{340, 280}, "full", new int[]{360, 640}, "exit", new int[]{300, 250});

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Tracked in-house ad clicks, by the advertised package. */
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private RailAnswers answers;
    private HttpServer server;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        RailServer rail = new RailServer();
        int bound = rail.start(port);
        System.out.println("RailServer listening on http://127.0.0.1:" + bound + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(rail::stop));
    }

    /** Loads the data and listens on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public int start(int port) throws IOException {
        answers = new RailAnswers(RailData.load());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    /** Fixes "now" (running status, live station, chart status, "today" rules); default the system clock. */
    public void setClock(Clock clock) {
        answers.clock = clock;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path[0].equals("ads")) {
                ads(ex, path);
                return;
            }
            Object answer;
            switch (path[0]) {
                case "route": answer = answers.route(arg(path)); break;
                case "between": answer = answers.between(p(q, "from"), p(q, "to"), p(q, "date")); break;
                case "availability":
                    answer = answers.availability(p(q, "train"), p(q, "from"), p(q, "to"), p(q, "date"), p(q, "quota"), p(q, "cls"));
                    break;
                case "calendar":
                    answer = answers.calendar(p(q, "train"), p(q, "from"), p(q, "to"), p(q, "classes"), p(q, "quota"),
                            p(q, "date"), q.getOrDefault("days", "30"));
                    break;
                case "fare": answer = answers.fare(p(q, "from"), p(q, "to"), p(q, "train"), q.getOrDefault("concession", "NONE")); break;
                case "pnr": answer = answers.pnr(arg(path)); break;
                case "running": answer = answers.running(arg(path), p(q, "date")); break;
                case "live": answer = answers.live(arg(path), q.getOrDefault("hours", "2")); break;
                case "cancelled": answer = answers.events(answers.data.cancellations, p(q, "date")); break;
                case "diverted": answer = answers.events(answers.data.diversions, p(q, "date")); break;
                case "stations": answer = answers.stations(q.getOrDefault("q", "")); break;
                case "trains": answer = answers.trains(q.getOrDefault("q", ""), q.getOrDefault("lang", "en")); break;
                default: throw new ApiError(404, "No such service: " + ex.getRequestURI().getPath());
            }
            send(ex, 200, answer);
        } catch (ApiError e) {
            send(ex, e.status, RailAnswers.obj("error", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, RailAnswers.obj("error", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    /** /ads/config, /ads/inhouse (GET or POST), /ads/click (POST) and the creatives /ads/img/{ad}/{slot}.png. */
    private void ads(HttpExchange ex, String[] path) throws IOException {
        String what = path.length > 1 ? path[1] : "";
        RailData.Ads ads = answers.data.ads;
        if (what.equals("config")) {
            send(ex, 200, RailAnswers.obj("admobFullAdInterval", ads.admobFullAdInterval));
        } else if (what.equals("inhouse")) {
            // image URLs name this server as the app reached it, whatever the port
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/ads/img/";
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ads.inhouse.size(); i++) {
                RailData.InhouseAd ad = ads.inhouse.get(i);
                Map<String, Object> m = RailAnswers.obj("app_name", ad.app_name, "pkg", ad.pkg, "smid", ad.smid, "country", ad.country);
                for (String slot : new String[]{"banner", "full", "larger_banner", "mrect", "native", "nativebanner"}) {
                    m.put(slot, List.of(base + i + "/" + slot + ".png"));
                }
                m.put("exit", base + i + "/exit.png");
                list.add(m);
            }
            send(ex, 200, RailAnswers.obj("inhousead", list));
        } else if (what.equals("click")) {
            // a tap on an in-house ad: {"frompkg","topkg","date"}, counted for the advertised package
            Map<?, ?> click = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            if (click == null || !(click.get("topkg") instanceof String)) throw new ApiError(400, "Missing topkg");
            String topkg = (String) click.get("topkg");
            send(ex, 200, RailAnswers.obj("topkg", topkg, "date", click.get("date"), "clicks", clicks.merge(topkg, 1, Integer::sum)));
        } else if (what.equals("img") && path.length == 4 && path[2].matches("\\d+")
                && Integer.parseInt(path[2]) < ads.inhouse.size() && AD_SIZES.containsKey(path[3].replace(".png", ""))) {
            byte[] png = adImage(ads.inhouse.get(Integer.parseInt(path[2])), AD_SIZES.get(path[3].replace(".png", "")));
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(png);
            }
        } else {
            throw new ApiError(404, "No such ad resource: " + ex.getRequestURI().getPath());
        }
    }

    /** A creative drawn on the fly: the ad's colour, a light frame and the app's name. */
    static byte[] adImage(RailData.InhouseAd ad, int[] size) throws IOException {
        BufferedImage img = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(ad.color));
        g.fillRect(0, 0, size[0], size[1]);
        g.setColor(Color.WHITE);
        g.drawRect(3, 3, size[0] - 7, size[1] - 7);
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.min(24, size[1] / 3)));
            g.drawString(ad.app_name, 12, size[1] / 2 + 6);
        } catch (RuntimeException | Error noFonts) {
            // a JDK without fonts still serves the coloured creative
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The path part after the service name, e.g. the train of /route/12951. */
    private static String arg(String[] path) {
        if (path.length < 2 || path[1].isEmpty()) throw new ApiError(400, "Missing parameter in the path");
        return path[1];
    }

    private static String p(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, "Missing parameter " + name);
        return v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
