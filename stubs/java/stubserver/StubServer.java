/*
 * Stand-in for the app's outside services, for local runs and tests: the MiGym gym API (the
 * app's ApiConstants base URL, .../v2.5/), the membership login service
 * (.../MiGymServices/{chain}/login) and the connectivity check (.../generate_204). It serves one
 * chain from stubs/data/seed.json (and the image files beside it, which the seed names as
 * /files/NAME) and keeps bookings, waitlists, logins and devices in memory.
 * Point the app at it with -Dmigym.api.base, -Dmigym.login.url and -Dmigym.check.url (see main).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

    private static final String API = "/v2.5/";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static StubServer running;

    private final HttpServer server;
    private final JsonObject seed;
    private final JsonObject chain;
    private final Map<String, JsonObject> gyms = new LinkedHashMap<>();
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, Event> events = new LinkedHashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>(); // token -> {username, gym_id}
    private final Map<String, Set<String>> devices = new HashMap<>(); // device -> barcodes
    private final byte[] jwtKey = new byte[32];
    private final java.nio.file.Path files; // the seed's folder: images the seed names as /files/NAME

    /** A class as held by the stand-in: its seed, its times and who holds its places. */
    private static final class Event {
        JsonObject seed;
        LocalDateTime start;
        LocalDateTime end;
        int total;
        int taken;
        int waitMax;
        boolean bookable;
        double price;
        final Map<String, String> booked = new LinkedHashMap<>(); // username -> package item used
        final List<String> waitlist = new ArrayList<>();

        int free() {
            return total - taken - booked.size();
        }
    }

    /** An answer: the HTTP status and the body. */
    private static final class Reply extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private StubServer(int port, String seedPath) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        chain = seed.getAsJsonObject("chain");
        files = Paths.get(seedPath).toAbsolutePath().getParent();
        for (JsonElement g : seed.getAsJsonArray("gyms")) {
            gyms.put(str(g, "result_id"), g.getAsJsonObject());
        }
        for (JsonElement m : seed.getAsJsonArray("members")) {
            members.put(str(m, "username"), m.getAsJsonObject().deepCopy());
        }
        LocalDate today = LocalDate.now();
        for (JsonElement c : seed.getAsJsonArray("classes")) {
            JsonObject o = c.getAsJsonObject();
            Event e = new Event();
            e.seed = o;
            e.start = today.plusDays(o.get("day_offset").getAsInt()).atTime(LocalTime.parse(str(o, "time")));
            e.end = e.start.plusMinutes(o.get("minutes").getAsInt());
            e.total = o.get("slots_total").getAsInt();
            e.taken = o.get("taken").getAsInt();
            e.waitMax = o.has("waitlist_size") ? o.get("waitlist_size").getAsInt() : 0;
            e.bookable = !o.has("bookable") || o.get("bookable").getAsBoolean();
            e.price = o.get("price").getAsDouble();
            events.put(str(o, "event_id"), e);
        }
        new SecureRandom().nextBytes(jwtKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // one thread a request, so that one stalled client doesn't hold up the others
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the stand-in once on a free localhost port and returns the API base URL. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new StubServer(0, System.getProperty("stubserver.seed", "stubs/data/seed.json"));
        }
        return running.root() + API;
    }

    /** The membership login URL template (chain as %1$s) of the started stand-in. */
    public static synchronized String loginUrl() {
        return running.root() + "/MiGymServices/%1$s/login";
    }

    /** The connectivity check URL of the started stand-in. */
    public static synchronized String checkUrl() {
        return running.root() + "/generate_204";
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/data/seed.json");
        String root = stub.root();
        System.out.println("Stand-in API at " + root + API + "; start the app with:");
        System.out.println("  -Dmigym.api.base=" + root + API + " -Dmigym.login.url=" + root
                + "/MiGymServices/%1$s/login -Dmigym.check.url=" + root + "/generate_204");
    }

    private String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        int status;
        JsonObject body;
        try {
            if (path.equals("/generate_204")) {
                ex.getResponseHeaders().set("Content-Length", "0");
                ex.sendResponseHeaders(204, -1);
                ex.close();
                return;
            }
            java.nio.file.Path file = path.startsWith("/files/") ? files.resolve(path.substring(7)).normalize() : null;
            if (file != null && file.startsWith(files) && Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
                return;
            }
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                body = route(ex.getRequestMethod(), path, q, ex);
            }
            status = ex.getRequestMethod().equals("POST") && created(path) ? 201 : 200;
        } catch (Reply r) {
            status = r.status;
            body = r.body;
        } catch (RuntimeException e) {
            status = 500;
            body = error("mg_server_error", "Server error: " + e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static boolean created(String path) {
        return path.equals(API + "booking") || path.equals(API + "waitlist") || path.equals(API + "barcode");
    }

    private JsonObject route(String method, String path, Map<String, List<String>> q, HttpExchange ex)
            throws Reply, IOException {
        if (path.startsWith("/MiGymServices/") && path.endsWith("/login") && method.equals("POST")) {
            return membershipLogin(decode(path.substring(15, path.length() - 6)), ex.getRequestBody());
        }
        if (!path.startsWith(API)) {
            throw new Reply(404, error("mg_service_not_implemented", "Service Not Implemented"));
        }
        String p = path.substring(API.length());
        String[] parts = p.split("/");
        if (parts.length == 3 && parts[0].equals("gyms") && parts[2].equals("notifications") && method.equals("GET")) {
            return notifications(decode(parts[1]), q);
        }
        if (parts.length == 4 && parts[1].equals("devices") && method.equals("DELETE")) {
            return deleteDevice(decode(parts[0]), decode(parts[2]), decode(parts[3]));
        }
        switch (method + " " + p) {
            case "GET chain_features": return chainFeatures(q);
            case "GET location/schedule":
                gym(one(q, "club_id"));
                return result(seed.getAsJsonObject("location_features").deepCopy());
            case "POST chain_gyms": return chainGyms(q);
            case "POST organization_gyms": return organizationGyms(q);
            case "GET home_screen": return homeScreen(q);
            case "GET gym/home_screen_images": return gymList(q, "home_screen_images", 30);
            case "GET gym/announcements": return gymList(q, "announcements", 14);
            case "GET gym/contacts": return list("phones", gym(one(q, "gym_id")).getAsJsonArray("phones").deepCopy());
            case "GET gym/bookable_services": return gymList(q, "bookable_services", -1);
            case "GET events/categories": return categories(q);
            case "GET events": return events(q);
            case "POST event": return eventDetails(q);
            case "POST booking": return book(q);
            case "DELETE booking": return cancel(q);
            case "GET packages": return packages(q);
            case "POST waitlist": return joinWaitlist(q);
            case "DELETE waitlist": return leaveWaitlist(q);
            case "GET bookings": return bookings(q);
            case "POST login": return login(q, query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            case "POST reset": return reset(q);
            case "POST logout": return logout(q);
            case "GET member": return member(q);
            case "GET pages": return pages(q);
            case "GET gym/pages/categories": return pageCategories(q);
            case "GET pages_by_gym": return pagesByGym(q);
            case "POST barcode": return registerBarcode(q);
            case "POST membercard/jwt": return jwt(q);
            default: throw new Reply(404, error("mg_service_not_implemented", "Service Not Implemented"));
        }
    }

    /** Parameters as sent: mostly not encoded, so a value that does not decode is kept as it is. */
    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                q.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)).trim());
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String one(Map<String, List<String>> q, String key) {
        List<String> values = q.get(key);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    private static JsonObject error(String code, String message) {
        JsonObject text = new JsonObject();
        text.addProperty("en", message);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.add("message", text);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static Reply fail(int status, String code, String message) {
        return new Reply(status, error(code, message));
    }

    private static JsonObject result(JsonObject result) {
        JsonObject body = new JsonObject();
        body.add("result", result);
        return body;
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject r = new JsonObject();
        r.add(key, items);
        return result(r);
    }

    private static JsonObject message(String text) {
        JsonObject r = new JsonObject();
        r.addProperty("status_message", text);
        return r;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    // ---------------------------------------------------------------- lookups

    private boolean isChain(String name) {
        return norm(name).equals(norm(str(chain, "chain_name")));
    }

    private static String norm(String name) {
        return name.replace('_', ' ').trim().toLowerCase(Locale.ROOT);
    }

    private JsonObject gym(String id) throws Reply {
        if (id.isEmpty()) {
            throw fail(400, "mg_empty_gym_id", "A gym id is required.");
        }
        JsonObject gym = gyms.get(id);
        if (gym == null) {
            throw fail(400, "mg_not_found_gym", "Gym " + id + " was not found.");
        }
        return gym;
    }

    private Event event(Map<String, List<String>> q) throws Reply {
        String id = one(q, "event_id");
        if (id.isEmpty()) {
            throw fail(400, "mg_empty_event_id", "An event id is required.");
        }
        Event e = events.get(id);
        if (e == null || !one(q, "gym_id").isEmpty() && !str(e.seed, "gym_id").equals(one(q, "gym_id"))) {
            throw fail(400, "mg_not_found_event", "Event not Found");
        }
        return e;
    }

    /** The member of the query's auth_token, or null without one when it is optional. */
    private JsonObject user(Map<String, List<String>> q, boolean required) throws Reply {
        String token = one(q, "auth_token");
        if (token.isEmpty() || token.equalsIgnoreCase("null")) {
            if (required) {
                throw fail(401, "mg_empty_auth_token", "Please log in first.");
            }
            return null;
        }
        return memberOf(token);
    }

    private JsonObject memberOf(String token) throws Reply {
        String[] login = tokens.get(token);
        if (login == null) {
            throw fail(401, "mg_invalid_auth_token", "Your session has expired.");
        }
        return members.get(login[0]);
    }

    private static String now(DateTimeFormatter f, long daysAgo) {
        return LocalDateTime.now().minusDays(daysAgo).format(f);
    }

    // ---------------------------------------------------------------- configuration

    private JsonObject chainFeatures(Map<String, List<String>> q) throws Reply {
        if (one(q, "chain_name").isEmpty()) {
            throw fail(400, "mg_empty_chain_name", "A chain name is required.");
        }
        if (!isChain(one(q, "chain_name"))) {
            throw fail(400, "mg_not_found_chain", "Chain " + one(q, "chain_name") + " was not found.");
        }
        JsonObject features = seed.getAsJsonObject("chain_features").deepCopy();
        features.addProperty("chain_id", str(chain, "chain_id"));
        features.addProperty("chain_name", str(chain, "chain_name"));
        features.addProperty("organization", chain.get("organization").toString());
        features.addProperty("brand", chain.get("brand").toString());
        JsonObject r = new JsonObject();
        r.add("chain_features", features);
        return result(r);
    }

    private JsonObject gymJson(JsonObject gym) {
        JsonObject o = gym.deepCopy();
        for (String key : new String[]{"phones", "bookable_services", "home_screen_images", "announcements"}) {
            o.remove(key);
        }
        JsonObject c = new JsonObject();
        c.addProperty("chain_id", str(chain, "chain_id"));
        c.addProperty("chain_name", str(chain, "chain_name"));
        o.add("chain", c);
        return o;
    }

    /** Gyms whose name, town, address or zip holds the search text, nearest first when lat/lon are sent. */
    private List<JsonObject> findGyms(Map<String, List<String>> q, boolean miles) {
        String search = one(q, "search").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : gyms.values()) {
            String text = (str(g, "name") + " " + str(g, "city") + " " + str(g, "address") + " " + str(g, "zip")).toLowerCase(Locale.ROOT);
            if (text.contains(search)) {
                JsonObject o = gymJson(g);
                try {
                    double km = distanceKm(Double.parseDouble(one(q, "lat")), Double.parseDouble(one(q, "lon")),
                            g.get("latitude").getAsDouble(), g.get("longitude").getAsDouble());
                    o.addProperty("distance", Math.round((miles ? km / 1.609344 : km) * 10) / 10.0);
                } catch (NumberFormatException noPosition) {
                    // sent without a position: no distance, seed order
                }
                found.add(o);
            }
        }
        found.sort(Comparator.comparingDouble(o -> o.has("distance") ? o.get("distance").getAsDouble() : 0));
        return found;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject chainGyms(Map<String, List<String>> q) throws Reply {
        if (!isChain(one(q, "chain_name"))) {
            throw fail(400, "mg_not_found_chain", "Chain " + one(q, "chain_name") + " was not found.");
        }
        JsonArray items = new JsonArray();
        findGyms(q, one(q, "unit_of_measure").toLowerCase(Locale.ROOT).startsWith("mi")).forEach(items::add);
        return list("gyms", items);
    }

    private JsonObject organizationGyms(Map<String, List<String>> q) throws Reply {
        String org = str(chain.get("organization"), "name");
        String name = one(q, "organization_name");
        // an app build with no organization of its own sends an empty or "null" name: it searches every club held here
        if (!name.isEmpty() && !name.equals("null") && !norm(name).equals(norm(org))) {
            throw fail(400, "mg_not_found_organization", "Organization " + one(q, "organization_name") + " was not found.");
        }
        JsonArray items = new JsonArray();
        for (JsonObject g : findGyms(q, false)) {
            JsonObject item = new JsonObject();
            item.add("gym", g);
            items.add(item);
        }
        return list("gyms", items);
    }

    private JsonObject homeScreen(Map<String, List<String>> q) throws Reply {
        JsonObject gym = gym(one(q, "gym_id"));
        JsonObject r = seed.getAsJsonObject("home_screen").deepCopy();
        r.addProperty("chain_id", str(chain, "chain_id"));
        r.addProperty("gym_id", str(gym, "result_id"));
        return result(r);
    }

    /** A gym's own list, each item tagged with gym and chain and, for validDays >= 0, dated around today. */
    private JsonObject gymList(Map<String, List<String>> q, String key, int validDays) throws Reply {
        JsonObject gym = gym(one(q, "gym_id"));
        JsonArray items = gym.getAsJsonArray(key).deepCopy();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("gym_id", str(gym, "result_id"));
            o.addProperty("chain_id", str(chain, "chain_id"));
            if (str(o, "url").startsWith("/files/")) {
                o.addProperty("url", root() + str(o, "url")); // an image this stand-in serves
            }
            if (validDays >= 0) {
                String from = now(DATE_TIME, validDays);
                String to = now(DATE_TIME, -validDays);
                o.addProperty(key.equals("announcements") ? "start_date" : "valid_from", from);
                o.addProperty(key.equals("announcements") ? "end_date" : "valid_to", to);
            }
        }
        return list(key, items);
    }

    // ---------------------------------------------------------------- schedule and booking

    private JsonObject categories(Map<String, List<String>> q) throws Reply {
        String gymId = str(gym(one(q, "gym_id")), "result_id");
        Map<String, Set<String>> found = new LinkedHashMap<>();
        for (Event e : events.values()) {
            if (str(e.seed, "gym_id").equals(gymId)) {
                found.computeIfAbsent(str(e.seed, "category"), k -> new LinkedHashSet<>()).add(str(e.seed, "subcategory"));
            }
        }
        JsonArray items = new JsonArray();
        found.forEach((category, subs) -> {
            JsonObject o = new JsonObject();
            o.addProperty("category", category);
            JsonArray s = new JsonArray();
            subs.forEach(s::add);
            o.add("subcategories", s);
            items.add(o);
        });
        return list("categories", items);
    }

    private static String status(Event e, JsonObject member) {
        String user = member == null ? null : str(member, "username");
        if (!e.bookable) {
            return "UNBOOKABLE";
        } else if (e.booked.containsKey(user)) {
            return "BOOKED";
        } else if (e.waitlist.contains(user)) {
            return "WAITLISTED";
        } else if (e.free() <= 0) {
            return e.waitMax > 0 ? "WAITLIST_AVAILABLE" : "UNBOOKABLE";
        }
        return "BOOKABLE";
    }

    private JsonObject session(Event e, JsonObject member) {
        JsonObject o = new JsonObject();
        JsonObject s = e.seed;
        JsonObject gym = gyms.get(str(s, "gym_id"));
        String status = status(e, member);
        ZoneId zone = ZoneId.systemDefault();
        o.addProperty("event_id", str(s, "event_id"));
        o.addProperty("gym_id", str(s, "gym_id"));
        o.addProperty("title", str(s, "title"));
        o.addProperty("category", str(s, "category"));
        o.addProperty("subcategory", str(s, "subcategory"));
        o.addProperty("event_description", str(s, "event_description"));
        o.addProperty("price", e.price);
        o.addProperty("start_date", e.start.format(DATE_TIME));
        o.addProperty("end_date", e.end.format(DATE_TIME));
        o.addProperty("bookable_start_date", e.start.minusDays(7).format(DATE_TIME));
        o.addProperty("bookable_end_date", e.start.format(DATE_TIME));
        o.addProperty("cancellable_end_date", e.start.minusHours(1).format(DATE_TIME));
        o.addProperty("event_booking_status", status);
        o.addProperty("bookable", e.bookable); // the class takes bookings in the app, whatever this member holds
        o.addProperty("cancellable", status.equals("BOOKED") && LocalDateTime.now().isBefore(e.start.minusHours(1)));
        o.addProperty("childcare", false);
        o.addProperty("slots_total", e.total);
        o.addProperty("slots_available", Math.max(0, e.free()));
        o.addProperty("timezone_id", zone.getId());
        o.addProperty("timezone_short", zone.getDisplayName(TextStyle.SHORT, Locale.US));
        o.add("instructor", s.get("instructor").deepCopy());
        o.addProperty("instructor_desc", str(s.get("instructor"), "description"));
        o.addProperty("resource_name", str(s, "resource_name"));
        o.addProperty("location_short_name", str(gym, "short_name"));
        o.addProperty("location_full_name", str(gym, "name"));
        o.addProperty("reserve_url", str(s, "reserve_url"));
        o.addProperty("more_info_url", str(gym, "website_url"));
        o.addProperty("zoom_join_url", "");
        return o;
    }

    /** One gym_id or auth_token per gym; a token's gym is the one it logged in at and brings the member's own status. */
    private JsonObject events(Map<String, List<String>> q) throws Reply {
        Map<String, JsonObject> asked = new LinkedHashMap<>(); // gym id -> member or null
        for (String token : q.getOrDefault("auth_token", List.of())) {
            JsonObject member = memberOf(token);
            asked.put(tokens.get(token)[1], member);
        }
        for (String gymId : q.getOrDefault("gym_id", List.of())) {
            asked.putIfAbsent(str(gym(gymId), "result_id"), null);
        }
        if (asked.isEmpty()) {
            throw fail(400, "mg_empty_gym_id", "A gym id is required.");
        }
        JsonArray sessions = new JsonArray();
        events.values().stream().sorted(Comparator.comparing((Event e) -> e.start))
                .filter(e -> asked.containsKey(str(e.seed, "gym_id")) && e.start.isAfter(LocalDateTime.now()))
                .forEach(e -> sessions.add(session(e, asked.get(str(e.seed, "gym_id")))));
        return list("sessions", sessions);
    }

    private JsonObject eventDetails(Map<String, List<String>> q) throws Reply {
        Event e = event(q);
        JsonObject o = session(e, user(q, false));
        o.addProperty("class_name", str(e.seed, "title"));
        return result(o);
    }

    /** The member's packages that still hold a class. */
    private static JsonArray usable(JsonObject member) {
        JsonArray items = new JsonArray();
        for (JsonElement p : member.getAsJsonArray("packages")) {
            JsonObject o = p.getAsJsonObject();
            if (o.get("unlimited").getAsBoolean() || o.get("item_count").getAsInt() > 0) {
                items.add(o.deepCopy());
            }
        }
        return items;
    }

    /**
     * Adds change (-1 takes a class, +1 gives it back, 0 only checks) to the member's package
     * item_id; false when the member holds no such package that is usable or being refunded.
     */
    private static boolean usePackage(JsonObject member, String itemId, int change) {
        for (JsonElement p : member.getAsJsonArray("packages")) {
            JsonObject o = p.getAsJsonObject();
            if (str(o, "item_id").equals(itemId) && (change > 0 || o.get("unlimited").getAsBoolean() || o.get("item_count").getAsInt() > 0)) {
                if (!o.get("unlimited").getAsBoolean()) {
                    o.addProperty("item_count", o.get("item_count").getAsInt() + change);
                }
                return true;
            }
        }
        return false;
    }

    /** A paid class needs one of the member's packages: item_id names it, or the reply lists them (402). */
    private String payWith(Event e, JsonObject member, Map<String, List<String>> q) throws Reply {
        String itemId = one(q, "item_id");
        if (e.price <= 0) {
            return "";
        }
        if (!itemId.isEmpty()) {
            if (!usePackage(member, itemId, -1)) {
                throw fail(400, "mg_required_package", "Package " + itemId + " cannot pay for this class.");
            }
            return itemId;
        }
        JsonArray items = usable(member);
        JsonObject r = message(items.size() > 0 ? "Choose a package to pay for this class." : "This class must be paid for.");
        r.addProperty("status_code", items.size() > 0 ? "PACKAGE_REQUIRED" : "PAYMENT_REQUIRED");
        r.add("purchase_items", items);
        throw new Reply(402, result(r));
    }

    private JsonObject book(Map<String, List<String>> q) throws Reply {
        JsonObject member = user(q, true);
        Event e = event(q);
        String user = str(member, "username");
        if (!e.bookable) {
            throw fail(400, "mg_event_cannot_be_booked", "This class cannot be booked.");
        } else if (e.booked.containsKey(user)) {
            throw fail(409, "mg_user_registered_for_event", "You are already booked on this class.");
        } else if (e.free() <= 0) {
            throw fail(409, "mg_event_is_full", "This class is full." + (e.waitMax > 0 ? " You can join the waitlist." : ""));
        }
        e.booked.put(user, payWith(e, member, q));
        e.waitlist.remove(user);
        JsonObject r = message("You are booked on " + str(e.seed, "title") + ".");
        r.addProperty("slots_available", e.free());
        return result(r);
    }

    private JsonObject cancel(Map<String, List<String>> q) throws Reply {
        JsonObject member = user(q, true);
        Event e = event(q);
        String itemId = e.booked.remove(str(member, "username"));
        if (itemId == null) {
            throw fail(400, "mg_not_found_event", "You have no booking for this class.");
        }
        if (!itemId.isEmpty()) {
            usePackage(member, itemId, 1);
        }
        JsonObject r = message("Your booking on " + str(e.seed, "title") + " is cancelled.");
        r.addProperty("slots_available", e.free());
        return result(r);
    }

    private JsonObject packages(Map<String, List<String>> q) throws Reply {
        JsonObject member = user(q, true);
        Event e = event(q);
        JsonObject r = message(e.price > 0 ? "Choose a package for this class." : "No package is needed for this class.");
        r.add("purchase_items", e.price > 0 ? usable(member) : new JsonArray());
        r.add("waitlists", new JsonArray());
        r.add("packages", e.price > 0 ? seed.getAsJsonArray("packages").deepCopy() : new JsonArray());
        return result(r);
    }

    private JsonObject joinWaitlist(Map<String, List<String>> q) throws Reply {
        JsonObject member = user(q, true);
        Event e = event(q);
        String user = str(member, "username");
        if (e.booked.containsKey(user)) {
            throw fail(409, "mg_user_registered_for_event", "You are already booked on this class.");
        } else if (e.waitlist.contains(user)) {
            throw fail(409, "mg_user_waitlisted_for_event", "You are already on the waitlist.");
        } else if (!e.bookable || e.free() > 0) {
            throw fail(400, "mg_event_cannot_be_booked", "This class has no waitlist open; book it instead.");
        } else if (e.waitlist.size() >= e.waitMax) {
            throw fail(409, "mg_event_waitlist_is_full", "The waitlist of this class is full.");
        }
        if (e.price > 0 && !usePackage(member, one(q, "item_id"), 0)) {
            throw fail(400, "mg_required_package", "A package is needed to join this waitlist.");
        }
        e.waitlist.add(user);
        return result(message("You are number " + e.waitlist.size() + " on the waitlist of " + str(e.seed, "title") + "."));
    }

    private JsonObject leaveWaitlist(Map<String, List<String>> q) throws Reply {
        JsonObject member = user(q, true);
        Event e = event(q);
        if (!e.waitlist.remove(str(member, "username"))) {
            throw fail(400, "mg_not_found_event", "You are not on the waitlist of this class.");
        }
        return result(message("You have left the waitlist of " + str(e.seed, "title") + "."));
    }

    private JsonObject bookings(Map<String, List<String>> q) throws Reply {
        JsonObject member = user(q, true);
        if (!isChain(one(q, "chain_name"))) {
            throw fail(400, "mg_not_found_chain", "Chain " + one(q, "chain_name") + " was not found.");
        }
        String gymId = one(q, "gym_id");
        JsonArray sessions = new JsonArray();
        for (Event e : events.values()) {
            String status = status(e, member);
            if ((gymId.isEmpty() || str(e.seed, "gym_id").equals(gymId)) && (status.equals("BOOKED") || status.equals("WAITLISTED"))) {
                JsonObject o = session(e, member);
                o.addProperty("gym_result_id", str(e.seed, "gym_id"));
                sessions.add(o);
            }
        }
        return list("sessions", sessions);
    }

    // ---------------------------------------------------------------- login and account

    /** The gym id comes in the URL, the user name and password in the form body. */
    private JsonObject login(Map<String, List<String>> q, Map<String, List<String>> form) throws Reply {
        String gymId = str(gym(one(q, "gym_id")), "result_id");
        String username = one(form, "username");
        String password = one(form, "password");
        if (username.isEmpty() || password.isEmpty()) {
            throw fail(400, "mg_empty_credentials", "Enter your username and password.");
        }
        JsonObject member = members.get(username);
        if (member == null || !str(member, "password").equals(password)) {
            throw fail(401, "mg_invalid_login", "Login failed: the username or password is wrong.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new String[]{username, gymId});
        JsonObject r = message("Welcome, " + str(member, "first_name") + ".");
        r.addProperty("status_code", "SUCCESS");
        r.addProperty("auth_token", token);
        return result(r);
    }

    private JsonObject logout(Map<String, List<String>> q) throws Reply {
        user(q, true);
        tokens.remove(one(q, "auth_token"));
        return result(message("You are logged out."));
    }

    private JsonObject reset(Map<String, List<String>> q) throws Reply {
        String site = str(gym(one(q, "gym_id")), "website_url");
        JsonObject r = new JsonObject();
        r.addProperty("forgot_password_url", site + "/account/forgot-password");
        r.addProperty("recover_username_url", site + "/account/recover-username");
        return result(r);
    }

    private JsonObject member(Map<String, List<String>> q) throws Reply {
        JsonObject m = user(q, true);
        JsonObject r = new JsonObject();
        r.add("active", m.get("active"));
        for (String key : new String[]{"first_name", "last_name", "gender", "date_of_birth", "member_number", "member_type", "member_status"}) {
            r.addProperty(key, str(m, key));
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("photo_url", "");
        r.add("photo", photo);
        r.add("emails", m.get("emails").deepCopy());
        JsonObject source = new JsonObject();
        source.addProperty("membership_number", str(m, "member_number"));
        source.addProperty("membership_number_type", "barcode");
        r.add("source_properties", source);
        return result(r);
    }

    /** Form body loginInfo={membership_id, email, last_name, ...}: finds the one member it names. */
    private JsonObject membershipLogin(String chainName, InputStream body) throws Reply, IOException {
        if (!isChain(chainName)) {
            throw fail(400, "mg_not_found_chain", "Chain " + chainName + " was not found.");
        }
        String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        JsonObject info = new JsonObject();
        for (String pair : form.split("&")) {
            if (pair.startsWith("loginInfo=")) {
                info = JsonParser.parseString(decode(pair.substring(10))).getAsJsonObject();
            }
        }
        String id = str(info, "membership_id");
        String email = str(info, "email");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : members.values()) {
            boolean hasEmail = false;
            for (JsonElement address : m.getAsJsonArray("emails")) {
                hasEmail |= address.getAsString().equalsIgnoreCase(email);
            }
            if (!id.isEmpty() ? str(m, "member_number").equalsIgnoreCase(id) : hasEmail) {
                found.add(m);
            }
        }
        JsonObject r = new JsonObject();
        if (found.size() != 1) {
            r.addProperty("status_code", found.isEmpty() ? "USER_NOT_FOUND" : "MULTIPLE_USERS_FOUND");
            r.addProperty("status_message", found.isEmpty() ? "No member matches these details." : "Several members match; enter your membership number.");
            return result(r);
        }
        JsonObject m = found.get(0);
        if (!str(info, "last_name").isEmpty() && !str(info, "last_name").equalsIgnoreCase(str(m, "last_name"))) {
            r.addProperty("status_code", "INVALID_LOGIN");
            r.addProperty("status_message", "The name does not match this membership.");
            return result(r);
        }
        r.addProperty("status_code", "SUCCESS");
        r.addProperty("status_message", "");
        r.addProperty("barcode", str(m, "member_number"));
        r.addProperty("email", m.getAsJsonArray("emails").get(0).getAsString());
        for (String key : new String[]{"first_name", "last_name", "mobile_phone", "zip", "address", "remote_user_id"}) {
            r.addProperty(key, str(m, key));
        }
        r.addProperty("favorite_result_id", str(m, "home_gym"));
        return result(r);
    }

    // ---------------------------------------------------------------- content

    private JsonObject notifications(String gymId, Map<String, List<String>> q) throws Reply {
        gym(gymId);
        String from = day(one(q, "start_date"));
        String to = day(one(q, "end_date"));
        JsonArray items = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            String sent = now(MINUTES, n.get("days_ago").getAsLong());
            if (str(n, "gym_id").equals(gymId) && (from == null || to == null
                    || sent.substring(0, 10).compareTo(from) >= 0 && sent.substring(0, 10).compareTo(to) <= 0)) {
                JsonObject o = n.deepCopy();
                o.remove("days_ago");
                o.addProperty("chain_id", str(chain, "chain_id"));
                o.addProperty("send_date", sent);
                items.add(o);
            }
        }
        return list("notifications", items);
    }

    /** The yyyy-MM-dd day a date parameter starts with, or null when it has none. */
    private static String day(String value) {
        try {
            return LocalDate.parse(value.length() >= 10 ? value.substring(0, 10) : value).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject page(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("days_ago");
        o.addProperty("start_date", now(DATE_TIME, p.get("days_ago").getAsLong()));
        return o;
    }

    private JsonObject pages(Map<String, List<String>> q) throws Reply {
        List<String> ids = q.getOrDefault("page_id", List.of());
        if (ids.isEmpty()) {
            throw fail(400, "mg_empty_page_id", "A page id is required.");
        }
        JsonArray items = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("pages")) {
            if (ids.contains(str(p, "id"))) {
                items.add(page(p.getAsJsonObject()));
            }
        }
        return list("pages", items);
    }

    private JsonObject pageCategories(Map<String, List<String>> q) throws Reply {
        String gymId = str(gym(one(q, "gym_id")), "result_id");
        JsonArray items = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("page_categories")) {
            if (str(c, "gym_id").equals(gymId)) {
                items.add(c.deepCopy());
            }
        }
        return list("categories", items);
    }

    private JsonObject pagesByGym(Map<String, List<String>> q) throws Reply {
        String gymId = str(gym(one(q, "gym_id")), "result_id");
        String category = one(q, "category_id");
        JsonArray items = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("pages")) {
            if (str(p, "gym_id").equals(gymId) && (category.isEmpty() || str(p, "category_id").equals(category))) {
                items.add(page(p.getAsJsonObject()));
            }
        }
        return list("pages", items);
    }

    // ---------------------------------------------------------------- membership card

    private JsonObject registerBarcode(Map<String, List<String>> q) throws Reply {
        if (!isChain(one(q, "chain_name"))) {
            throw fail(400, "mg_not_found_chain", "Chain " + one(q, "chain_name") + " was not found.");
        }
        if (one(q, "barcode").isEmpty() || one(q, "device").isEmpty()) {
            throw fail(400, "mg_not_found_device", "A barcode and a device are required.");
        }
        devices.computeIfAbsent(one(q, "device"), k -> new LinkedHashSet<>()).add(one(q, "barcode"));
        return result(message("Barcode " + one(q, "barcode") + " is registered to this device."));
    }

    private JsonObject deleteDevice(String chainName, String device, String barcode) throws Reply {
        Set<String> barcodes = devices.get(device);
        if (!isChain(chainName) || barcodes == null || !barcodes.remove(barcode)) {
            throw fail(400, "mg_not_found_device", "No barcode " + barcode + " on device " + device + ".");
        }
        return result(message("Barcode " + barcode + " is removed from this device."));
    }

    /** A Google Pay loyalty JWT for the card, signed HS256 with this run's key. */
    private JsonObject jwt(Map<String, List<String>> q) throws Reply {
        gym(one(q, "gym_id"));
        String barcode = one(q, "barcode");
        JsonObject card = new JsonObject();
        card.addProperty("id", str(chain, "chain_id") + "." + barcode);
        card.addProperty("classId", str(chain, "chain_id") + ".member");
        card.addProperty("accountName", one(q, "account_name"));
        card.addProperty("accountId", one(q, "account_id"));
        JsonObject code = new JsonObject();
        code.addProperty("type", str(seed.getAsJsonObject("chain_features"), "barcode_type"));
        code.addProperty("value", barcode);
        code.addProperty("alternateText", one(q, "barcode_text"));
        card.add("barcode", code);
        JsonArray cards = new JsonArray();
        cards.add(card);
        JsonObject objects = new JsonObject();
        objects.add("loyaltyObjects", cards);
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", str(chain, "chain_name"));
        claims.addProperty("aud", "google");
        claims.addProperty("typ", "savetowallet");
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.add("payload", objects);
        // Google Wallet takes a save-to-wallet JWT only when it is signed RS256 with the issuer's
        // service-account private key and its iss is that account's email. This token instead
        // names the chain as iss and is signed HS256 with jwtKey, which is random and made anew
        // for each run. Google will therefore not accept it: it only has the shape of a real card
        // token.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            JsonObject r = message("Card ready for Google Pay.");
            r.addProperty("jwt", unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8))));
            return result(r);
        } catch (java.security.GeneralSecurityException e) {
            throw fail(500, "mg_server_error", e.toString());
        }
    }
}
