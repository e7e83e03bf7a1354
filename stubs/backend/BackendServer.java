/*
 * Answers the app's JSON requests from in-memory state. handle reads the method, path, query,
 * body, bearer token and X-Mashi-Device header into a Request, then calls route while holding the
 * server's own monitor, so handlers and the synchronized public methods change the maps one at a
 * time. A Fail becomes {ok:false,error} with its status, a JSONException a 400 and any other
 * runtime error a 500, and answers without ok get ok:true. Guarded POSTs pass verifyIntegrity
 * before routing. Times come from now(), which advance shifts, and one nextId counter numbers
 * accounts, places, reports and features.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend server: a small working replacement on 127.0.0.1 that keeps its
 * own data in memory (accounts with e-mailed codes, places, a gazetteer of Iraqi places, a road
 * graph, fuel stations and prices, reports, points, competitions, announcements, ads, weather,
 * presence, shared trips, support tickets, voice packs, request-integrity keys) and answers every
 * path ApiClient2 calls, computing each answer from that data.
 *
 * A test starts it with {@code BackendServer server = BackendServer.start()} (a free port; or
 * start(port)), points the app at it with {@code new LocalStore(context).setBaseUrl(server.baseUrl())}
 * before the app's first request, reads what the server holds through the public methods below
 * (lastCode, points, reports, trip, ticket …) and calls {@code server.stop()} at the end.
 */
public final class BackendServer {
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");
    // The app's own rules (InputValidator): a nickname of 2 to 40 letters, digits, spaces, dots,
    // underscores and hyphens; a mobile number 07 and nine digits.
    static final Pattern NICKNAME = Pattern.compile("^[\\p{L}\\p{N} ._-]{2,40}$");
    static final int[] LEVELS = {0, 100, 300, 700, 1500, 3000};
    static final List<String> REPORT_TYPES = List.of("jam", "checkpoint", "accident", "police", "hazard", "stalled",
            "weather", "flood", "closed", "fuel", "camera", "pothole", "object", "works", "dust");
    static final List<String> ROAD_MARKS = List.of("speed_bump", "camera", "pothole", "traffic_light", "mark", "speed_cam",
            "redlight_cam", "uturn", "rail_crossing");
    /** Metres within which a road mark of the same type is merged into the one already there. */
    static final double MERGE_DISTANCE = 30.0;
    static final List<String> GUARDED = List.of("auth/login", "auth/signup", "auth/code", "auth/reset", "reports",
            "features", "presence", "account/delete");

    /** When true (the default, as the app's server), guarded POSTs without integrity headers are refused with integrity_required. */
    public volatile boolean integrityRequired = true;
    /** Whether enrolment may use a software key without attestation (challenge's basic_fallback). */
    public volatile boolean basicFallback = true;
    /** When true, route requests fail with routing_down. */
    public volatile boolean routingDown;

    private final HttpServer http;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final RoadGraph graph = new RoadGraph();
    private long clockOffset;

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<String> mailbox = new ArrayList<>();
    private final Map<String, List<Long>> failedLogins = new HashMap<>();
    private final List<PointEvent> pointLog = new ArrayList<>();
    private final Map<Integer, JSONObject> places = new LinkedHashMap<>();
    private final Map<Integer, Station> stations = new LinkedHashMap<>();
    private final Map<Integer, Report> reports = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> features = new LinkedHashMap<>();
    // The JPEG sent with a place, by the place's id.
    private final Map<Integer, byte[]> photos = new HashMap<>();
    private final Map<Integer, double[]> presence = new HashMap<>();
    private final Map<String, JSONObject> trips = new LinkedHashMap<>();
    private final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> readAnnouncements = new HashMap<>();
    private final Map<Integer, int[]> adCounts = new HashMap<>();
    private final Map<String, JSONObject> challenges = new HashMap<>();
    private final Map<String, Key> keys = new HashMap<>();
    private final Set<String> nonces = new HashSet<>();
    private final long startedAt;
    private int nextId = 1;

    static final class Account {
        int id;
        String email;
        String passwordHash;
        String salt;
        String name;
        String nickname;
        String phone;
        String lang = "ar";
        boolean male = true;
        boolean showOnMap;
        boolean banned;
        String referralCode;
        int invited;
        long since;
    }

    static final class Code {
        String code;
        String purpose;
        long sentAt;
        int attempts;
    }

    static final class PointEvent {
        final int userId;
        final String category;
        final int points;
        final long at;

        PointEvent(int userId, String category, int points, long at) {
            this.userId = userId;
            this.category = category;
            this.points = points;
            this.at = at;
        }
    }

    static final class Station {
        int id;
        String en;
        String ar;
        String ku;
        String brand;
        String operator;
        String phone;
        double lat;
        double lng;
        List<String> fuels = new ArrayList<>();
        List<String> amenities = new ArrayList<>();
        Map<String, JSONObject> prices = new LinkedHashMap<>();
        Map<String, Set<Integer>> priceVoters = new HashMap<>();
        JSONObject status;
    }

    static final class Report {
        int id;
        int userId;
        String type;
        double lat;
        double lng;
        Integer bearing;
        Integer value;
        // The reporter's extra figure: a checkpoint's wait in minutes.
        Integer extra;
        long at;
        int confirms;
        int denies;
        Set<Integer> voters = new HashSet<>();
    }

    static final class Ticket {
        int id;
        Integer userId;
        String email;
        String category;
        String subject;
        String status = "open";
        long updatedAt;
        Double lat;
        Double lng;
        List<JSONObject> messages = new ArrayList<>();
    }

    static final class Key {
        String keyId;
        PublicKey publicKey;
        String deviceId;
        String trust;
        long expiresAt;
    }

    // A refusal: the error code and the HTTP status it goes out with.
    static final class Fail extends RuntimeException {
        final String code;
        final int status;

        Fail(String code, int status) {
            super(code);
            this.code = code;
            this.status = status;
        }
    }

    static final class Request {
        String method;
        String path;
        Map<String, String> query;
        JSONObject body;
        byte[] raw;
        String token;
        String deviceId;
        HttpExchange exchange;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.createContext("/voices/", this::voicePackFile);
        startedAt = now();
        seed();
    }

    public static BackendServer start() {
        return start(0);
    }

    // port 0 takes a free port.
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- what tests read and set

    /** The last code mailed to this address, or null. */
    public synchronized String lastCode(String email) {
        Code code = codes.get(email.trim().toLowerCase(Locale.ROOT));
        return code == null ? null : code.code;
    }

    /** Every mail sent, as "to|subject|text". */
    public synchronized List<String> mailbox() {
        return new ArrayList<>(mailbox);
    }

    /** Moves the server's clock forward. */
    public synchronized void advance(long seconds) {
        clockOffset += seconds;
    }

    public synchronized long now() {
        return System.currentTimeMillis() / 1000L + clockOffset;
    }

    public synchronized Integer accountId(String email) {
        Account a = accountByEmail(email);
        return a == null ? null : a.id;
    }

    public synchronized int points(String email) {
        Account a = accountByEmail(email);
        return a == null ? 0 : points(a.id, null, 0L);
    }

    public synchronized void ban(String email) {
        Account a = accountByEmail(email);
        if (a != null) a.banned = true;
    }

    /** The account as the app sees it (the profile JSON), or null. */
    public synchronized JSONObject user(String email) {
        Account a = accountByEmail(email);
        return a == null ? null : userJson(a);
    }

    /** How many integrity keys a device has enrolled. */
    public synchronized int keysOf(String deviceId) {
        int count = 0;
        for (Key key : keys.values()) if (key.deviceId.equals(deviceId)) count++;
        return count;
    }

    public synchronized List<JSONObject> reports() {
        List<JSONObject> list = new ArrayList<>();
        for (Report r : reports.values()) list.add(reportJson(r));
        return list;
    }

    public synchronized JSONObject station(int id) {
        Station s = stations.get(id);
        return s == null ? null : stationJson(s, null);
    }

    public synchronized List<JSONObject> places(String email) {
        Account a = accountByEmail(email);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : places.values()) if (a != null && p.optInt("user") == a.id) list.add(p);
        return list;
    }

    public synchronized List<JSONObject> features() {
        return new ArrayList<>(features.values());
    }

    public synchronized byte[] photo(int featureId) {
        return photos.get(featureId);
    }

    public synchronized JSONObject trip(String code) {
        return trips.get(code);
    }

    public synchronized List<JSONObject> trips() {
        return new ArrayList<>(trips.values());
    }

    public synchronized double[] presenceOf(String email) {
        Account a = accountByEmail(email);
        return a == null ? null : presence.get(a.id);
    }

    public synchronized JSONObject ticket(int id) {
        Ticket t = tickets.get(id);
        return t == null ? null : ticketJson(t, true);
    }

    /** The support team answers a ticket, which moves it to in_progress. */
    public synchronized void teamReply(int ticketId, String text) {
        Ticket t = tickets.get(ticketId);
        if (t == null) throw new IllegalArgumentException("no ticket " + ticketId);
        t.messages.add(message(t, true, text));
        t.status = "in_progress";
    }

    public synchronized void resolve(int ticketId) {
        Ticket t = tickets.get(ticketId);
        if (t != null) t.status = "resolved";
    }

    /** Views and clicks counted for an ad: {views, clicks}. */
    public synchronized int[] adCounts(int adId) {
        int[] c = adCounts.get(adId);
        return c == null ? new int[2] : c.clone();
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            Request r = new Request();
            r.exchange = exchange;
            r.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            r.path = path.startsWith("/") ? path.substring(1) : path;
            r.query = parseQuery(exchange.getRequestURI().getRawQuery());
            r.raw = readAll(exchange.getRequestBody());
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            r.body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            String auth = r.header("Authorization");
            r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            r.deviceId = r.header("X-Mashi-Device");
            synchronized (this) {
                answer = route(r);
            }
            if (!answer.has("ok")) answer.put("ok", true);
        } catch (Fail f) {
            status = f.status;
            answer = new JSONObject();
            try {
                answer.put("ok", false).put("error", f.code);
            } catch (JSONException ignored) {
                // put with a String key and plain values does not fail
            }
        } catch (JSONException e) {
            status = 400;
            answer = failure("bad_request");
        } catch (RuntimeException e) {
            status = 500;
            answer = failure("maintenance");
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject failure(String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("ok", false).put("error", code);
        } catch (JSONException ignored) {
            // cannot happen for these values
        }
        return json;
    }

    private JSONObject route(Request r) throws JSONException {
        String p = r.path;
        boolean post = r.method.equals("POST");
        if (post && requiresIntegrity(p)) verifyIntegrity(r);
        String[] part = p.split("/");
        switch (part[0]) {
            case "config":
                return config();
            case "integrity":
                if (part.length == 2 && part[1].equals("challenge")) return challenge();
                if (part.length == 2 && part[1].equals("enroll")) return enroll(r);
                break;
            case "auth":
                if (part.length == 2) {
                    switch (part[1]) {
                        case "code": return sendCode(r);
                        case "signup": return signUp(r);
                        case "login": return login(r);
                        case "reset": return reset(r);
                        case "logout":
                            if (r.token != null) tokens.remove(r.token);
                            return new JSONObject();
                        default: break;
                    }
                }
                break;
            case "profile":
                if (part.length == 1) return post ? updateProfile(r) : new JSONObject().put("user", userJson(user(r)));
                if (part.length == 2 && part[1].equals("language")) {
                    Account a = user(r);
                    a.lang = lang(r.body.optString("lang"));
                    return new JSONObject().put("user", userJson(a));
                }
                break;
            case "account":
                if (part.length == 2 && part[1].equals("delete")) return deleteAccount(r);
                break;
            case "places":
                return post ? savePlace(r) : new JSONObject().put("places", placesOf(user(r)));
            case "search":
                return search(r);
            case "routes":
                return routes(r);
            case "stations":
                if (part.length == 1) return stations(r);
                Station s = stations.get(intOf(part[1]));
                if (s == null) throw new Fail("not_found", 404);
                if (part.length == 2) return new JSONObject().put("station", stationJson(s, point(r.query)));
                if (part.length == 3 && post && part[2].equals("price")) return reportPrice(r, s);
                if (part.length == 3 && post && part[2].equals("status")) return reportStatus(r, s);
                break;
            case "reports":
                return report(r);
            case "prompts":
                return answerPrompt(r);
            case "features":
                return submitFeature(r);
            case "map":
                return mapData(r);
            case "details":
                return details(r);
            case "leaderboard":
                return leaderboard(r);
            case "competitions":
                return competitions(r);
            case "announcements":
                if (part.length == 2 && part[1].equals("read")) {
                    Account a = user(r);
                    Set<Integer> read = readAnnouncements.computeIfAbsent(a.id, k -> new HashSet<>());
                    for (int i = 0; i < ANNOUNCEMENTS.length; i++) read.add(i + 1);
                    return new JSONObject();
                }
                return announcements(r);
            case "ads":
                if (part.length == 1) return ad(r);
                if (part.length == 3 && post) return trackAd(part[1], part[2]);
                break;
            case "weather":
                return weather(r);
            case "presence":
                if (part.length == 1) return sendPresence(r);
                if (part.length == 2 && part[1].equals("clear")) {
                    presence.remove(user(r).id);
                    return new JSONObject();
                }
                if (part.length == 2 && part[1].equals("visibility")) {
                    Account a = user(r);
                    a.showOnMap = r.body.optBoolean("show");
                    if (!a.showOnMap) presence.remove(a.id);
                    return new JSONObject().put("user", userJson(a));
                }
                break;
            case "trips":
                if (part.length == 1 && post) return startTrip(r);
                if (part.length == 2) return post ? updateTrip(r, part[1], false) : publicTrip(part[1]);
                if (part.length == 3 && part[2].equals("status")) return updateTrip(r, part[1], true);
                break;
            case "support":
                if (part.length >= 2 && part[1].equals("tickets")) {
                    if (part.length == 2) return ticketList(r);
                    Ticket t = ownTicket(r, intOf(part[2]));
                    if (part.length == 3) return ticketJson(t, true);
                    if (part.length == 4 && post && part[3].equals("reply")) return reply(r, t);
                }
                break;
            case "issues":
                return reportIssue(r);
            case "voices":
                return voices();
            case "speed-limits":
                return speedLimits(r);
            default:
                break;
        }
        throw new Fail("not_found", 404);
    }

    // ---- accounts

    private JSONObject sendCode(Request r) throws JSONException {
        String email = email(r.body.optString("email"));
        String purpose = r.body.optString("purpose", "signup");
        Code previous = codes.get(email);
        if (previous != null && now() - previous.sentAt < 30) throw new Fail("cooldown", 429);
        Account existing = accountByEmail(email);
        if (purpose.equals("signup") && existing != null) throw new Fail("email_taken", 409);
        // A reset for an unknown address answers the same, so addresses can't be probed.
        if (purpose.equals("reset") && existing == null) return new JSONObject().put("expires_in", 600);
        Code code = new Code();
        code.code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        code.purpose = purpose;
        code.sentAt = now();
        codes.put(email, code);
        mailbox.add(email + "|Mashi code|" + code.code);
        return new JSONObject().put("expires_in", 600);
    }

    // Checks a mailed code; a code works once.
    private void useCode(String email, String purpose, String given) {
        Code code = codes.get(email);
        if (code == null || !code.purpose.equals(purpose)) throw new Fail("bad_code", 400);
        if (code.attempts >= 5) throw new Fail("too_many_attempts", 429);
        if (!code.code.equals(given == null ? "" : given.trim())) {
            code.attempts++;
            throw new Fail("bad_code", 400);
        }
        if (now() - code.sentAt > 600) throw new Fail("code_expired", 400);
        codes.remove(email);
    }

    private JSONObject signUp(Request r) throws JSONException {
        JSONObject b = r.body;
        String email = email(b.optString("email"));
        if (accountByEmail(email) != null) throw new Fail("email_taken", 409);
        String password = b.optString("password");
        if (password.length() < 8) throw new Fail("weak_password", 400);
        String nickname = nickname(b.optString("nickname", null));
        String phone = b.isNull("phone") ? null : phone(b.optString("phone"));
        Account referrer = null;
        String referral = b.isNull("referral") ? "" : b.optString("referral").trim();
        if (!referral.isEmpty()) {
            for (Account a : accounts.values()) if (referral.equalsIgnoreCase(a.referralCode)) referrer = a;
            if (referrer == null) throw new Fail("invalid_referral", 400);
        }
        useCode(email, "signup", b.optString("code"));
        Account a = new Account();
        a.id = nextId++;
        a.email = email;
        a.salt = hex(bytes(8));
        a.passwordHash = sha256Hex((a.salt + password).getBytes(StandardCharsets.UTF_8));
        a.nickname = nickname;
        String name = b.optString("name", "").trim();
        a.name = name.isEmpty() ? (nickname != null ? nickname : email.substring(0, email.indexOf('@'))) : name;
        a.phone = phone;
        a.lang = lang(b.optString("lang", r.header("Accept-Language")));
        a.referralCode = "M" + Integer.toString(1000 + a.id * 7919 % 9000);
        a.since = now();
        accounts.put(a.id, a);
        if (referrer != null) {
            referrer.invited++;
            pointLog.add(new PointEvent(referrer.id, "referral", 50, now()));
        }
        return session(a);
    }

    private JSONObject login(Request r) throws JSONException {
        String email = email(r.body.optString("email"));
        List<Long> failures = failedLogins.computeIfAbsent(email, k -> new ArrayList<>());
        failures.removeIf(t -> now() - t > 600);
        if (failures.size() >= 5) throw new Fail("too_many_attempts", 429);
        Account a = accountByEmail(email);
        if (a == null || !a.passwordHash.equals(sha256Hex((a.salt + r.body.optString("password")).getBytes(StandardCharsets.UTF_8)))) {
            failures.add(now());
            throw new Fail("bad_credentials", 401);
        }
        if (a.banned) throw new Fail("banned", 403);
        failures.clear();
        return session(a);
    }

    private JSONObject reset(Request r) throws JSONException {
        String email = email(r.body.optString("email"));
        String password = r.body.optString("password");
        if (password.length() < 8) throw new Fail("weak_password", 400);
        useCode(email, "reset", r.body.optString("code"));
        Account a = accountByEmail(email);
        if (a == null) throw new Fail("bad_code", 400);
        a.passwordHash = sha256Hex((a.salt + password).getBytes(StandardCharsets.UTF_8));
        // Every session of the account ends with a password reset.
        tokens.values().removeIf(id -> id == a.id);
        return new JSONObject();
    }

    private JSONObject session(Account a) throws JSONException {
        String token = hex(bytes(24));
        tokens.put(token, a.id);
        return new JSONObject().put("token", token).put("user", userJson(a));
    }

    private JSONObject updateProfile(Request r) throws JSONException {
        Account a = user(r);
        JSONObject b = r.body;
        // Both are checked before either is stored, so a refused request changes nothing.
        String nickname = b.has("nickname") && !b.isNull("nickname") ? nickname(b.optString("nickname")) : a.nickname;
        String phone = b.has("phone") && !b.isNull("phone") ? phone(b.optString("phone")) : a.phone;
        a.nickname = nickname;
        a.phone = phone;
        if (b.has("male") && !b.isNull("male")) a.male = b.optBoolean("male");
        if (b.has("lang") && !b.isNull("lang")) a.lang = lang(b.optString("lang"));
        return new JSONObject().put("user", userJson(a));
    }

    private JSONObject deleteAccount(Request r) {
        Account a = user(r);
        if (!a.passwordHash.equals(sha256Hex((a.salt + r.body.optString("password")).getBytes(StandardCharsets.UTF_8)))) {
            throw new Fail("bad_password", 403);
        }
        accounts.remove(a.id);
        tokens.values().removeIf(id -> id == a.id);
        presence.remove(a.id);
        places.values().removeIf(p -> p.optInt("user") == a.id);
        pointLog.removeIf(e -> e.userId == a.id);
        for (Ticket t : tickets.values()) if (t.userId != null && t.userId == a.id) t.userId = null;
        return new JSONObject();
    }

    private Account user(Request r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        Account a = id == null ? null : accounts.get(id);
        if (a == null) throw new Fail("auth_required", 401);
        if (a.banned) throw new Fail("banned", 403);
        return a;
    }

    private Account optionalUser(Request r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : accounts.get(id);
    }

    // Reporting needs a nickname and a phone number on the account.
    private Account completeUser(Request r) {
        Account a = user(r);
        if (a.nickname == null || a.nickname.isEmpty() || a.phone == null) throw new Fail("profile_required", 403);
        return a;
    }

    private Account accountByEmail(String email) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        for (Account a : accounts.values()) if (a.email.equals(key)) return a;
        return null;
    }

    private JSONObject userJson(Account a) {
        try {
            int points = points(a.id, null, 0L);
            return new JSONObject().put("id", a.id).put("email", a.email).put("name", a.name).put("lang", a.lang)
                    .put("role", "user").put("reputation", points).put("rank", rank(a.id, null, 0L))
                    .put("reports", reportCount(a.id)).put("since", date(a.since)).put("level", level(points))
                    .put("nickname", a.nickname == null ? JSONObject.NULL : a.nickname)
                    .put("phone", a.phone == null ? JSONObject.NULL : a.phone)
                    .put("profile_required", a.nickname == null || a.nickname.isEmpty() || a.phone == null)
                    .put("show_on_map", a.showOnMap).put("referral_code", a.referralCode).put("invited", a.invited)
                    .put("male", a.male);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private int reportCount(int userId) {
        int n = 0;
        for (PointEvent e : pointLog) if (e.userId == userId && !e.category.equals("referral") && !e.category.equals("helper")) n++;
        return n;
    }

    private static String email(String raw) {
        String email = raw == null ? "" : raw.trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) throw new Fail("invalid_email", 400);
        return email;
    }

    private static String nickname(String raw) {
        if (raw == null) return null;
        String nickname = raw.trim();
        if (!NICKNAME.matcher(nickname).matches()) throw new Fail("invalid_nickname", 400);
        return nickname;
    }

    /** Iraqi mobile numbers in any common form become 07XXXXXXXXX. */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("[\\s()-]", "");
        if (digits.startsWith("+964")) digits = "0" + digits.substring(4);
        else if (digits.startsWith("00964")) digits = "0" + digits.substring(5);
        else if (digits.startsWith("964")) digits = "0" + digits.substring(3);
        else if (digits.startsWith("7")) digits = "0" + digits;
        if (!digits.matches("07[0-9]{9}")) throw new Fail("invalid_phone", 400);
        return digits;
    }

    private static String lang(String raw) {
        String lang = raw == null ? "" : raw.trim().toLowerCase(Locale.ROOT);
        if (lang.startsWith("ku") || lang.startsWith("ckb")) return "ku";
        if (lang.startsWith("en")) return "en";
        return "ar";
    }

    // ---- points

    // Points as the app's own guide states them (LeaderboardUi.PointsGuide): a report 3, a marked place
    // 10, a price 3, a vote on another driver's report 1.
    private void award(int userId, String category, int points) {
        pointLog.add(new PointEvent(userId, category, points, now()));
    }

    // Points of a user since a time (0 = ever), in one category or all (null).
    private int points(int userId, String category, long since) {
        int sum = 0;
        for (PointEvent e : pointLog) {
            if (e.userId == userId && e.at >= since && (category == null || category.equals(e.category))) sum += e.points;
        }
        return sum;
    }

    private static int level(int points) {
        int level = 0;
        for (int i = 0; i < LEVELS.length; i++) if (points >= LEVELS[i]) level = i;
        return level;
    }

    // The ranking of everyone with points: highest first, then the older account.
    private List<int[]> ranking(String category, long since, long until) {
        Map<Integer, Integer> totals = new HashMap<>();
        for (PointEvent e : pointLog) {
            if (e.at >= since && e.at <= until && (category == null || category.equals(e.category)) && accounts.containsKey(e.userId)) {
                totals.merge(e.userId, e.points, Integer::sum);
            }
        }
        List<int[]> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> t : totals.entrySet()) {
            if (t.getValue() > 0) rows.add(new int[]{t.getKey(), t.getValue()});
        }
        rows.sort(Comparator.<int[]>comparingInt(x -> -x[1]).thenComparingInt(x -> x[0]));
        return rows;
    }

    private int rank(int userId, String category, long since) {
        List<int[]> rows = ranking(category, since, Long.MAX_VALUE);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i)[0] == userId) return i + 1;
        return 0;
    }

    private JSONObject row(int rank, int userId, int points) throws JSONException {
        Account a = accounts.get(userId);
        String name = a.nickname != null ? a.nickname : a.name;
        return new JSONObject().put("rank", rank).put("user_id", userId).put("name", name).put("points", points)
                .put("level", level(points(userId, null, 0L)));
    }

    private JSONObject leaderboard(Request r) throws JSONException {
        String period = r.query.getOrDefault("period", "week");
        String scope = r.query.getOrDefault("scope", "all");
        long since = period.equals("week") ? now() - 7 * 86400L : period.equals("month") ? now() - 30 * 86400L : 0L;
        String category = scope.equals("all") ? null : scope;
        List<int[]> ranking = ranking(category, since, Long.MAX_VALUE);
        JSONArray rows = new JSONArray();
        Account me = optionalUser(r);
        int myRank = 0;
        int myPoints = 0;
        boolean listed = false;
        for (int i = 0; i < ranking.size(); i++) {
            int[] entry = ranking.get(i);
            if (i < 20) rows.put(row(i + 1, entry[0], entry[1]));
            if (me != null && entry[0] == me.id) {
                myRank = i + 1;
                myPoints = entry[1];
                listed = i < 20;
            }
        }
        JSONObject json = new JSONObject().put("rows", rows).put("rank", myRank).put("points", myPoints);
        if (me != null && myRank > 0 && !listed) json.put("me", row(myRank, me.id, myPoints));
        return json;
    }

    private JSONObject competitions(Request r) throws JSONException {
        Account me = optionalUser(r);
        JSONArray list = new JSONArray();
        for (Object[] c : COMPETITIONS) {
            long starts = startedAt + ((Number) c[5]).longValue() * 86400L;
            long ends = startedAt + ((Number) c[6]).longValue() * 86400L;
            String status = now() < starts ? "upcoming" : now() > ends ? "ended" : "live";
            List<int[]> ranking = ranking((String) c[2], starts, ends);
            JSONArray standings = new JSONArray();
            Integer myRank = null;
            Integer myPoints = null;
            for (int i = 0; i < ranking.size(); i++) {
                if (i < 10) standings.put(row(i + 1, ranking.get(i)[0], ranking.get(i)[1]));
                if (me != null && ranking.get(i)[0] == me.id) {
                    myRank = i + 1;
                    myPoints = ranking.get(i)[1];
                }
            }
            JSONObject json = new JSONObject().put("id", c[0]).put("title", c[1]).put("category", c[2])
                    .put("sponsor_name", c[3]).put("description", c[4]).put("starts_at", starts).put("ends_at", ends)
                    .put("status", status).put("prizes", new JSONArray((String[]) c[7])).put("winners", c[8])
                    .put("standings", standings);
            if (myRank != null) json.put("my_rank", myRank).put("my_points", myPoints);
            list.put(json);
        }
        return new JSONObject().put("competitions", list);
    }

    // ---- places and search

    private JSONArray placesOf(Account a) {
        JSONArray list = new JSONArray();
        for (JSONObject p : places.values()) if (p.optInt("user") == a.id) list.put(p);
        return list;
    }

    private JSONObject savePlace(Request r) throws JSONException {
        Account a = user(r);
        String label = r.body.optString("label").trim();
        String name = r.body.optString("name").trim();
        if (name.isEmpty()) throw new Fail("name_required", 400);
        if (label.isEmpty()) label = "favorite";
        double[] at = requirePoint(r.body);
        // Home and work are single places; saving one again replaces it.
        if (label.equals("home") || label.equals("work")) {
            final String same = label;
            places.values().removeIf(p -> p.optInt("user") == a.id && p.optString("label").equals(same));
        } else if (placesOf(a).length() >= 20) {
            throw new Fail("daily_limit", 400);
        }
        int id = nextId++;
        places.put(id, new JSONObject().put("id", id).put("user", a.id).put("label", label).put("name", name)
                .put("lat", at[0]).put("lng", at[1]));
        return new JSONObject().put("places", placesOf(a));
    }

    private static String normalize(String text) {
        if (text == null) return "";
        String plain = Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFKD)
                .replaceAll("[\\p{Mn}\\u0640]", "");
        // Arabic letter forms that people type interchangeably.
        return plain.replace('أ', 'ا').replace('إ', 'ا').replace('آ', 'ا').replace('ة', 'ه').replace('ى', 'ي')
                .replace('ك', 'ک').replace('ي', 'ی').replaceAll("[\\s\\-_'’]+", " ").trim();
    }

    private JSONObject search(Request r) throws JSONException {
        String q = normalize(r.query.get("q"));
        String category = r.query.get("category");
        String lang = lang(r.query.get("lang"));
        int limit = Math.max(1, Math.min(50, intOf(r.query.getOrDefault("limit", "20"))));
        double[] near = point(r.query);
        if (q.isEmpty() && category == null) return new JSONObject().put("results", new JSONArray());
        List<JSONObject> hits = new ArrayList<>();
        for (int i = 0; i < BackendData.PLACES.length; i++) {
            BackendData.Place p = BackendData.PLACES[i];
            if (matches(q, category, p.type, p.en, p.ar, p.ku, p.detail)) {
                hits.add(result("g" + i, p.type, p.ar, p.ku, p.en, p.detail, p.lat, p.lng, near));
            }
        }
        for (Station s : stations.values()) {
            if (matches(q, category, "fuel_station", s.en, s.ar, s.ku, s.brand)) {
                hits.add(result("f" + s.id, "fuel_station", s.ar, s.ku, s.en, s.brand, s.lat, s.lng, near));
            }
        }
        for (JSONObject f : features.values()) {
            JSONObject name = f.optJSONObject("name");
            String ar = name == null ? null : name.optString("ar", null);
            String ku = name == null ? null : name.optString("ku", null);
            String en = name == null ? null : name.optString("en", null);
            if (matches(q, category, f.optString("category"), en, ar, ku, null)) {
                hits.add(result("p" + f.optInt("id"), f.optString("category"), ar, ku, en, "", f.optDouble("lat"), f.optDouble("lng"), near));
            }
        }
        if (near != null) {
            hits.sort(Comparator.comparingInt(h -> h.optInt("dist")));
        } else {
            // Names that start with the query come first.
            final String query = q;
            hits.sort(Comparator.comparingInt(h -> normalize(h.optJSONObject("name").optString(lang)).startsWith(query) ? 0 : 1));
        }
        JSONArray results = new JSONArray();
        for (int i = 0; i < hits.size() && i < limit; i++) results.put(hits.get(i));
        return new JSONObject().put("results", results);
    }

    private static boolean matches(String q, String category, String type, String... texts) {
        if (category != null) {
            String wanted = category.equals("fuel") ? "fuel_station" : category;
            if (!wanted.equals(type)) return false;
            if (q.isEmpty()) return true;
        }
        for (String t : texts) if (t != null && normalize(t).contains(q)) return true;
        return false;
    }

    private static JSONObject result(String src, String type, String ar, String ku, String en, String detail, double lat,
            double lng, double[] near) throws JSONException {
        JSONObject json = new JSONObject().put("src", src).put("type", type)
                .put("name", new JSONObject().put("ar", ar).put("ku", ku).put("en", en)).put("detail", detail == null ? "" : detail)
                .put("lat", lat).put("lng", lng);
        if (near != null) json.put("dist", (int) Math.round(distance(near[0], near[1], lat, lng)));
        return json;
    }

    // ---- routes

    private JSONObject routes(Request r) throws JSONException {
        double[] from = pair(r.query.get("from"));
        double[] to = pair(r.query.get("to"));
        if (!inServiceArea(from[0], from[1]) || !inServiceArea(to[0], to[1])) throw new Fail("outside_service_area", 400);
        if (distance(from[0], from[1], to[0], to[1]) < 30.0) throw new Fail("too_close", 400);
        if (routingDown) throw new Fail("routing_down", 503);
        JSONArray list = new JSONArray();
        for (RoadGraph.Path path : graph.routes(from[0], from[1], to[0], to[1])) {
            list.put(routeJson(path));
        }
        return new JSONObject().put("routes", list);
    }

    private static JSONObject routeJson(RoadGraph.Path path) throws JSONException {
        JSONArray maneuvers = new JSONArray();
        double along = 0.0;
        List<double[]> pts = path.points;
        String firstRoad = path.roads.isEmpty() ? "" : path.roads.get(0);
        maneuvers.put(step("depart", null, firstRoad, 0.0, pts.get(0), 0));
        for (int i = 1; i < pts.size(); i++) {
            along += distance(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
            if (i == pts.size() - 1) break;
            String road = path.roads.get(i);
            double turn = (bearing(pts.get(i), pts.get(i + 1)) - bearing(pts.get(i - 1), pts.get(i)) + 540.0) % 360.0 - 180.0;
            // A junction where the road name stays and the way goes on nearly straight is no step.
            if (road.equals(path.roads.get(i - 1)) && Math.abs(turn) < 20.0) continue;
            maneuvers.put(step(Math.abs(turn) < 20.0 ? "continue" : "turn", modifier(turn), road, along, pts.get(i), i));
        }
        maneuvers.put(step("arrive", null, "", path.meters, pts.get(pts.size() - 1), pts.size() - 1));
        LinkedHashMap<String, Double> byRoad = new LinkedHashMap<>();
        for (RoadGraph.Edge e : path.edges) byRoad.merge(e.name, e.meters, Double::sum);
        List<Map.Entry<String, Double>> longest = new ArrayList<>(byRoad.entrySet());
        longest.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < longest.size() && i < 2; i++) {
            if (i > 0) summary.append(", ");
            summary.append(longest.get(i).getKey());
        }
        return new JSONObject().put("distance", Math.round(path.meters)).put("duration", Math.round(path.seconds))
                .put("summary", summary.toString()).put("polyline", encodePolyline(pts)).put("maneuvers", maneuvers);
    }

    private static JSONObject step(String type, String modifier, String road, double along, double[] at, int index) throws JSONException {
        JSONObject json = new JSONObject().put("type", type).put("distance", Math.round(along)).put("lat", at[0]).put("lng", at[1])
                .put("index", index);
        if (modifier != null) json.put("modifier", modifier);
        if (road != null && !road.isEmpty()) json.put("road", road);
        return json;
    }

    private static String modifier(double turn) {
        double a = Math.abs(turn);
        String side = turn < 0 ? "left" : "right";
        if (a < 20.0) return "straight";
        if (a < 60.0) return "slight " + side;
        if (a < 135.0) return side;
        return "sharp " + side;
    }

    // Encoded polyline with six decimal places (the app's MutationPolicy.decodePolyline).
    static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e6);
            long lng = Math.round(p[1] * 1e6);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private JSONObject speedLimits(Request r) throws JSONException {
        double[] box = box(r.query);
        JSONArray zones = new JSONArray();
        for (Object[] z : BackendData.SPEED_ZONES) {
            double[] line = (double[]) z[2];
            boolean inside = false;
            JSONArray points = new JSONArray();
            for (int i = 0; i < line.length; i += 2) {
                points.put(new JSONArray().put(line[i]).put(line[i + 1]));
                inside |= inBox(box, line[i], line[i + 1]);
            }
            if (inside) zones.put(new JSONObject().put("id", z[0]).put("limit", z[1]).put("points", points));
        }
        return new JSONObject().put("zones", zones);
    }

    // ---- stations

    private JSONObject stations(Request r) throws JSONException {
        double[] near = point(r.query);
        if (near == null) throw new Fail("location_required", 400);
        String fuel = r.query.getOrDefault("fuel", "regular");
        boolean openOnly = "1".equals(r.query.get("open"));
        String sort = r.query.getOrDefault("sort", "distance");
        List<Station> found = new ArrayList<>();
        for (Station s : stations.values()) {
            if (distance(near[0], near[1], s.lat, s.lng) > 30000.0) continue;
            if (openOnly && s.status != null && s.status.optInt("open", 1) == 0) continue;
            found.add(s);
        }
        Comparator<Station> byDistance = Comparator.comparingDouble(s -> distance(near[0], near[1], s.lat, s.lng));
        if (sort.equals("price")) {
            // Stations without a price for the fuel go last.
            found.sort(Comparator.<Station>comparingInt(s -> s.prices.containsKey(fuel) ? s.prices.get(fuel).optInt("price") : Integer.MAX_VALUE)
                    .thenComparing(byDistance));
        } else {
            found.sort(byDistance);
        }
        JSONArray list = new JSONArray();
        for (Station s : found) list.put(stationJson(s, near));
        return new JSONObject().put("stations", list);
    }

    private JSONObject stationJson(Station s, double[] near) {
        try {
            JSONObject prices = new JSONObject();
            for (Map.Entry<String, JSONObject> p : s.prices.entrySet()) prices.put(p.getKey(), p.getValue());
            JSONObject json = new JSONObject().put("id", s.id).put("type", "fuel_station").put("lat", s.lat).put("lng", s.lng)
                    .put("name_ar", s.ar).put("name_ku", s.ku).put("name_en", s.en)
                    .put("meta", new JSONObject().put("phone", s.phone == null ? JSONObject.NULL : s.phone).put("brand", s.brand)
                            .put("operator", s.operator).put("fuels", new JSONArray(s.fuels)).put("amenities", new JSONArray(s.amenities)))
                    .put("prices", prices);
            // Availability is known while a status report is under 6 hours old.
            boolean fresh = s.status != null && now() - s.status.optLong("at") < 6 * 3600L;
            json.put("avail", fresh ? "known" : "unknown");
            if (s.status != null) json.put("fuel", s.status);
            if (near != null) json.put("dist", (int) Math.round(distance(near[0], near[1], s.lat, s.lng)));
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject reportPrice(Request r, Station s) throws JSONException {
        Account a = completeUser(r);
        String fuel = r.body.optString("fuel");
        if (!s.fuels.contains(fuel)) throw new Fail("invalid_price", 400);
        int price = r.body.optInt("price", -1);
        if (price < 100 || price > 3000) throw new Fail("invalid_price", 400);
        JSONObject current = s.prices.get(fuel);
        Set<Integer> voters = s.priceVoters.computeIfAbsent(fuel, k -> new HashSet<>());
        if (current != null && current.optInt("price") == price) {
            // The same price again is an agreement, once per driver.
            if (voters.contains(a.id)) throw new Fail("already_voted", 409);
            voters.add(a.id);
            current.put("agree", current.optInt("agree") + 1);
        } else {
            if (current != null && Math.abs(price - current.optInt("price")) > current.optInt("price") * 0.6) {
                throw new Fail("price_unlikely", 400);
            }
            voters.clear();
            voters.add(a.id);
            s.prices.put(fuel, new JSONObject().put("price", price).put("agree", 0).put("at", now()).put("by", a.nickname));
        }
        award(a.id, "fuel", 3);
        return new JSONObject().put("station", stationJson(s, null)).put("points", points(a.id, null, 0L));
    }

    private JSONObject reportStatus(Request r, Station s) throws JSONException {
        Account a = completeUser(r);
        int queue = r.body.optInt("queue", 0);
        if (queue < 0 || queue > 2) throw new Fail("invalid_queue", 400);
        JSONArray fuels = new JSONArray();
        JSONArray given = r.body.optJSONArray("fuels");
        for (int i = 0; given != null && i < given.length(); i++) {
            if (s.fuels.contains(given.optString(i))) fuels.put(given.optString(i));
        }
        s.status = new JSONObject().put("open", r.body.optInt("open", 1) == 0 ? 0 : 1).put("queue", queue).put("fuels", fuels)
                .put("at", now());
        award(a.id, "fuel", 3);
        return new JSONObject().put("station", stationJson(s, null)).put("points", points(a.id, null, 0L));
    }

    // ---- reports, prompts, features, map

    private JSONObject report(Request r) throws JSONException {
        Account a = completeUser(r);
        String type = r.body.optString("type");
        if (!REPORT_TYPES.contains(type)) throw new Fail("invalid_type", 400);
        double[] at = requirePoint(r.body);
        if (!inServiceArea(at[0], at[1])) throw new Fail("outside_service_area", 400);
        int today = 0;
        for (Report other : reports.values()) {
            if (other.userId != a.id) continue;
            if (now() - other.at < 86400L) today++;
            // The same kind of report from the same driver nearby within two minutes is a repeat.
            if (other.type.equals(type) && now() - other.at < 120L && distance(at[0], at[1], other.lat, other.lng) < 500.0) {
                throw new Fail("cooldown", 429);
            }
        }
        if (today >= 50) throw new Fail("daily_limit", 429);
        Report report = new Report();
        report.id = nextId++;
        report.userId = a.id;
        report.type = type;
        report.lat = at[0];
        report.lng = at[1];
        report.bearing = r.body.isNull("bearing") ? null : r.body.optInt("bearing");
        report.value = r.body.isNull("value") ? null : r.body.optInt("value");
        report.extra = r.body.isNull("extra") ? null : r.body.optInt("extra");
        report.at = now();
        reports.put(report.id, report);
        award(a.id, category(type), 3);
        return new JSONObject().put("id", report.id).put("points", points(a.id, null, 0L));
    }

    private static String category(String reportType) {
        switch (reportType) {
            case "jam":
            case "checkpoint":
            case "police":
            case "camera":
                return "road";
            case "fuel":
                return "fuel";
            default:
                return "hazard";
        }
    }

    private boolean live(Report r) {
        return now() - r.at < alertDuration(r.type);
    }

    private static long alertDuration(String type) {
        for (Object[] t : ALERT_TYPES) if (t[0].equals(type)) return ((Integer) t[2]).longValue();
        return 3600L;
    }

    private JSONObject reportJson(Report r) {
        try {
            return new JSONObject().put("id", r.id).put("user", r.userId).put("type", r.type).put("lat", r.lat).put("lng", r.lng)
                    .put("bearing", r.bearing == null ? JSONObject.NULL : r.bearing).put("value", r.value == null ? JSONObject.NULL : r.value)
                    .put("extra", r.extra == null ? JSONObject.NULL : r.extra).put("at", r.at).put("confirms", r.confirms).put("denies", r.denies);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject answerPrompt(Request r) throws JSONException {
        Account a = completeUser(r);
        String id = r.body.optString("id");
        Report report = id.startsWith("r") ? reports.get(intOf(id.substring(1))) : null;
        if (report == null || !live(report)) throw new Fail("not_found", 404);
        if (report.userId == a.id) throw new Fail("own_report", 409);
        if (!report.voters.add(a.id)) throw new Fail("already_voted", 409);
        if (r.body.optInt("choice") == 1) {
            report.confirms++;
            award(report.userId, category(report.type), 1);
        } else {
            report.denies++;
            // Two drivers saying it is gone remove the report.
            if (report.denies >= 2 && report.denies > report.confirms) reports.remove(report.id);
        }
        award(a.id, "helper", 1);
        return new JSONObject().put("points", points(a.id, null, 0L));
    }

    private JSONObject submitFeature(Request r) throws JSONException {
        Account a = completeUser(r);
        String category = r.body.optString("category").trim();
        if (category.isEmpty()) throw new Fail("invalid_type", 400);
        double[] at = requirePoint(r.body);
        if (!inServiceArea(at[0], at[1])) throw new Fail("outside_service_area", 400);
        JSONObject name = r.body.optJSONObject("name");
        boolean named = false;
        for (String l : new String[]{"ar", "ku", "en"}) {
            if (name != null && !name.optString(l).trim().isEmpty()) named = true;
        }
        if (!named && !ROAD_MARKS.contains(category)) throw new Fail("name_required", 400);
        String photo = r.body.optString("photo", null);
        if (photo != null && !photo.isEmpty()) {
            byte[] jpeg;
            try {
                jpeg = Base64.getDecoder().decode(photo);
            } catch (IllegalArgumentException e) {
                throw new Fail("bad_photo", 400);
            }
            if (jpeg.length < 4 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) throw new Fail("bad_photo", 400);
        }
        boolean roadMark = ROAD_MARKS.contains(category) && !named;
        for (JSONObject f : features.values()) {
            double apart = distance(at[0], at[1], f.optDouble("lat"), f.optDouble("lng"));
            if (!f.optString("category").equals(category)) continue;
            // A road mark of the same type close by is the same object: the mark joins it.
            if (roadMark && apart < MERGE_DISTANCE) {
                f.put("confirms", f.optInt("confirms") + 1);
                award(a.id, "place", 5);
                return new JSONObject().put("id", f.getInt("id")).put("status", "merged").put("points", points(a.id, null, 0L));
            }
            if (apart < 25.0) throw new Fail("already_listed", 409);
        }
        // Road marks go on the map at once; named places wait for review.
        String status = roadMark ? "active" : "pending";
        int id = nextId++;
        JSONObject feature = new JSONObject().put("id", id).put("user", a.id).put("category", category).put("lat", at[0])
                .put("lng", at[1]).put("name", name == null ? new JSONObject() : name)
                .put("bearing", r.body.isNull("bearing") ? JSONObject.NULL : r.body.opt("bearing"))
                .put("speed_limit", r.body.isNull("speed_limit") ? JSONObject.NULL : r.body.opt("speed_limit"))
                .put("extra", r.body.optJSONObject("extra") == null ? new JSONObject() : r.body.optJSONObject("extra"))
                .put("photo", photo != null && !photo.isEmpty()).put("status", status).put("created", now());
        features.put(id, feature);
        if (photo != null && !photo.isEmpty()) photos.put(id, Base64.getDecoder().decode(photo));
        award(a.id, "place", 10);
        return new JSONObject().put("id", id).put("status", status).put("points", points(a.id, null, 0L));
    }

    private JSONObject poiJson(int id, String type, String ar, String ku, String en, double lat, double lng, String status,
            String source, Long created) throws JSONException {
        JSONObject json = new JSONObject().put("id", id).put("type", type).put("lat", lat).put("lng", lng)
                .put("name_ar", ar == null ? JSONObject.NULL : ar).put("name_ku", ku == null ? JSONObject.NULL : ku)
                .put("name_en", en == null ? JSONObject.NULL : en).put("source", source);
        if (status != null) json.put("status", status);
        if (created != null) json.put("created", created);
        return json;
    }

    private JSONArray poisIn(double[] box) throws JSONException {
        JSONArray pois = new JSONArray();
        for (int i = 0; i < BackendData.PLACES.length; i++) {
            BackendData.Place p = BackendData.PLACES[i];
            if (!p.type.equals("city") && inBox(box, p.lat, p.lng)) {
                pois.put(poiJson(100000 + i, p.type, p.ar, p.ku, p.en, p.lat, p.lng, null, "gazetteer", null));
            }
        }
        for (JSONObject f : features.values()) {
            if (inBox(box, f.optDouble("lat"), f.optDouble("lng"))) {
                JSONObject name = f.optJSONObject("name");
                JSONObject poi = poiJson(f.optInt("id"), f.optString("category"), name.optString("ar", null), name.optString("ku", null),
                        name.optString("en", null), f.optDouble("lat"), f.optDouble("lng"), f.optString("status"), "user", f.optLong("created"));
                if (!f.isNull("bearing")) poi.put("heading", f.opt("bearing"));
                if (!f.isNull("speed_limit")) poi.put("speed_limit", f.opt("speed_limit"));
                pois.put(poi);
            }
        }
        return pois;
    }

    private JSONObject mapData(Request r) throws JSONException {
        double[] box = box(r.query);
        Account me = optionalUser(r);
        JSONObject json = new JSONObject().put("pois", poisIn(box));
        JSONArray stationList = new JSONArray();
        if (!"0".equals(r.query.get("stations"))) {
            for (Station s : stations.values()) if (inBox(box, s.lat, s.lng)) stationList.put(stationJson(s, null));
        }
        json.put("stations", stationList);
        JSONArray reportList = new JSONArray();
        for (Report report : reports.values()) {
            if (!live(report) || !inBox(box, report.lat, report.lng)) continue;
            JSONObject item = new JSONObject().put("id", report.id).put("type", report.type).put("lat", report.lat)
                    .put("lng", report.lng).put("at", report.at).put("hazard", category(report.type).equals("hazard"))
                    .put("points", new JSONArray());
            if (report.bearing != null) item.put("heading", report.bearing);
            if (report.extra != null) item.put("extra", report.extra);
            if (report.type.equals("jam")) item.put("sev", report.value != null ? Math.max(1, Math.min(3, report.value)) : 2);
            reportList.put(item);
        }
        JSONArray events = new JSONArray();
        for (Object[] event : ROAD_EVENTS) {
            double[] line = (double[]) event[3];
            boolean inside = false;
            JSONArray points = new JSONArray();
            for (int i = 0; i < line.length; i += 2) {
                points.put(new JSONArray().put(line[i]).put(line[i + 1]));
                inside |= inBox(box, line[i], line[i + 1]);
            }
            if (inside) {
                events.put(new JSONObject().put("id", event[0]).put("type", event[1]).put("line", line.length > 2)
                        .put("sev", event[2]).put("points", points));
            }
        }
        json.put("reports", reportList).put("events", events);
        JSONArray drivers = new JSONArray();
        for (Map.Entry<Integer, double[]> p : presence.entrySet()) {
            Account a = accounts.get(p.getKey());
            double[] fix = p.getValue();
            // Other drivers show while they share and their last fix is under five minutes old.
            if (a == null || !a.showOnMap || (me != null && me.id == a.id) || now() - (long) fix[3] > 300L) continue;
            if (inBox(box, fix[0], fix[1])) {
                drivers.put(new JSONObject().put("id", "d" + a.id).put("lat", fix[0]).put("lng", fix[1]));
            }
        }
        return json.put("drivers", drivers);
    }

    private JSONObject details(Request r) throws JSONException {
        double[] box = box(r.query);
        JSONArray items = poisIn(box);
        for (Station s : stations.values()) if (inBox(box, s.lat, s.lng)) items.put(stationJson(s, null));
        return new JSONObject().put("items", items);
    }

    // ---- announcements, ads, weather, config, voices

    private JSONObject announcements(Request r) throws JSONException {
        Account me = optionalUser(r);
        Set<Integer> read = me == null ? new HashSet<>() : readAnnouncements.getOrDefault(me.id, new HashSet<>());
        JSONArray items = new JSONArray();
        int unread = 0;
        for (int i = 0; i < ANNOUNCEMENTS.length; i++) {
            String[] a = ANNOUNCEMENTS[i];
            // What the signed-in driver has read is left out.
            if (read.contains(i + 1)) continue;
            items.put(new JSONObject().put("id", i + 1)
                    .put("title", new JSONObject().put("ar", a[0]).put("ku", a[1]).put("en", a[2]))
                    .put("body", new JSONObject().put("ar", a[3]).put("ku", a[4]).put("en", a[5])));
            unread++;
        }
        return new JSONObject().put("items", items).put("unread", unread);
    }

    private JSONObject ad(Request r) throws JSONException {
        double[] near = point(r.query);
        JSONObject best = null;
        double bestMeters = Double.MAX_VALUE;
        for (Object[] ad : ADS) {
            double d = near == null ? Double.MAX_VALUE : distance(near[0], near[1], (Double) ad[6], (Double) ad[7]);
            if (d <= (Integer) ad[8] && d < bestMeters) {
                bestMeters = d;
                best = new JSONObject().put("id", ad[0]).put("title", ad[1]).put("advertiser", ad[2]).put("action", ad[3])
                        .put("description", ad[9])
                        .put("phone", ad[4] == null ? JSONObject.NULL : ad[4]).put("url", ad[5] == null ? JSONObject.NULL : ad[5])
                        .put("lat", ad[6]).put("lng", ad[7]);
            }
        }
        return new JSONObject().put("ad", best == null ? JSONObject.NULL : best);
    }

    private JSONObject trackAd(String id, String event) {
        int adId = intOf(id);
        boolean known = false;
        for (Object[] ad : ADS) known |= ((Integer) ad[0]) == adId;
        if (!known) throw new Fail("not_found", 404);
        int[] counts = adCounts.computeIfAbsent(adId, k -> new int[2]);
        if (event.equals("view")) counts[0]++;
        else if (event.equals("click")) counts[1]++;
        else throw new Fail("not_found", 404);
        return new JSONObject();
    }

    private JSONObject weather(Request r) throws JSONException {
        double[] near = point(r.query);
        if (near == null) throw new Fail("location_required", 400);
        if (!inServiceArea(near[0], near[1])) throw new Fail("outside_service_area", 400);
        String lang = lang(r.query.get("lang"));
        Object[] best = null;
        BackendData.Place place = null;
        double bestMeters = Double.MAX_VALUE;
        for (Object[] w : BackendData.WEATHER) {
            BackendData.Place p = gazetteer((String) w[0]);
            double d = distance(near[0], near[1], p.lat, p.lng);
            if (d < bestMeters) {
                bestMeters = d;
                best = w;
                place = p;
            }
        }
        long age = ((Integer) best[5]) * 3600L;
        String name = lang.equals("en") ? place.en : lang.equals("ku") ? place.ku : place.ar;
        // Readings three hours old or older are stale.
        return new JSONObject().put("weather", new JSONObject().put("temp", best[1]).put("condition", best[2]).put("min", best[3])
                .put("max", best[4]).put("valid_at", now() - age).put("updated_at", now() - age).put("stale", age >= 3 * 3600L)
                .put("lat", place.lat).put("lng", place.lng).put("place", name));
    }

    private JSONObject config() throws JSONException {
        JSONObject alerts = new JSONObject();
        for (Object[] t : ALERT_TYPES) alerts.put((String) t[0], new JSONObject().put("radius", t[1]).put("delay", t[3]));
        return new JSONObject().put("ad_interval", 600).put("details_enabled", true).put("alert_types", alerts)
                .put("official_prices", new JSONObject(OFFICIAL_PRICES))
                .put("stop_query_interval", 600).put("stop_suggestions", true);
    }

    private JSONObject voices() throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] v : VOICES) {
            list.put(new JSONObject().put("id", v[0]).put("zip", v[0] + ".zip")
                    .put("name", new JSONObject().put("ar", v[1]).put("ku", v[2]).put("en", v[3])).put("lang", v[4])
                    .put("gender", v[5]).put("dialect", v[6]).put("version", v[7]).put("size", packSize(v))
                    .put("sample", baseUrl() + "voices/" + v[0] + "/sample.wav").put("adult", v[9]));
        }
        return new JSONObject().put("voices", list);
    }

    // ---- presence and trips

    private JSONObject sendPresence(Request r) throws JSONException {
        Account a = completeUser(r);
        double[] at = requirePoint(r.body);
        if (!inServiceArea(at[0], at[1])) throw new Fail("outside_service_area", 400);
        double acc = r.body.optDouble("acc", 0.0);
        if (acc > 100.0) throw new Fail("location_required", 400);
        presence.put(a.id, new double[]{at[0], at[1], acc, now()});
        return new JSONObject().put("shown", a.showOnMap);
    }

    private JSONObject startTrip(Request r) throws JSONException {
        Account a = completeUser(r);
        double[] at = requirePoint(r.body);
        String code;
        do {
            StringBuilder letters = new StringBuilder();
            // Six letters and digits, leaving out the look-alikes 0, O, 1 and I.
            for (int i = 0; i < 6; i++) letters.append("23456789ABCDEFGHJKLMNPQRSTUVWXYZ".charAt(random.nextInt(32)));
            code = letters.toString();
        } while (trips.containsKey(code));
        String secret = hex(bytes(16));
        JSONObject trip = new JSONObject().put("code", code).put("secret", secret).put("user", a.id).put("status", "active")
                .put("lat", at[0]).put("lng", at[1]).put("dest_lat", r.body.optDouble("dest_lat")).put("dest_lng", r.body.optDouble("dest_lng"))
                .put("dest_name", r.body.optString("dest_name")).put("eta", r.body.optLong("eta")).put("updated_at", now())
                .put("url", baseUrl() + "t/" + code);
        trips.put(code, trip);
        return new JSONObject().put("code", code).put("secret", secret).put("url", trip.getString("url"));
    }

    private JSONObject updateTrip(Request r, String code, boolean statusOnly) throws JSONException {
        JSONObject trip = trips.get(code);
        if (trip == null || !trip.getString("secret").equals(r.body.optString("secret"))) throw new Fail("not_found", 404);
        if (!trip.getString("status").equals("active")) throw new Fail("trip_ended", 409);
        String status = r.body.isNull("status") ? null : r.body.optString("status");
        if (status != null && !List.of("active", "arrived", "stopped").contains(status)) throw new Fail("invalid_status", 400);
        if (!statusOnly) {
            if (!r.body.isNull("lat") && !r.body.isNull("lng")) trip.put("lat", r.body.optDouble("lat")).put("lng", r.body.optDouble("lng"));
            if (!r.body.isNull("eta")) trip.put("eta", r.body.optLong("eta"));
            if (!r.body.isNull("remaining")) trip.put("remaining", r.body.optDouble("remaining"));
            if (r.body.optJSONArray("path") != null) trip.put("path", r.body.optJSONArray("path"));
        }
        if (status != null) trip.put("status", status);
        trip.put("updated_at", now());
        return new JSONObject().put("status", trip.getString("status"));
    }

    private JSONObject publicTrip(String code) throws JSONException {
        JSONObject trip = trips.get(code);
        if (trip == null) throw new Fail("not_found", 404);
        JSONObject view = new JSONObject(trip.toString());
        view.remove("secret");
        view.remove("user");
        return new JSONObject().put("trip", view);
    }

    // ---- support

    private JSONObject ticketList(Request r) throws JSONException {
        Account a = user(r);
        String status = r.query.get("status");
        List<Ticket> own = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            if (t.userId != null && t.userId == a.id && (status == null || status.equals(t.status))) own.add(t);
        }
        own.sort(Comparator.<Ticket>comparingLong(t -> -t.updatedAt).thenComparingInt(t -> -t.id));
        JSONArray list = new JSONArray();
        for (Ticket t : own) list.put(ticketJson(t, false).getJSONObject("ticket"));
        return new JSONObject().put("tickets", list);
    }

    private Ticket ownTicket(Request r, int id) {
        Account a = user(r);
        Ticket t = tickets.get(id);
        if (t == null || t.userId == null || t.userId != a.id) throw new Fail("not_found", 404);
        return t;
    }

    private JSONObject ticketJson(Ticket t, boolean withMessages) {
        try {
            JSONObject json = new JSONObject().put("ticket", new JSONObject().put("id", t.id).put("subject", t.subject)
                    .put("status", t.status).put("category", t.category).put("updated_at", t.updatedAt)
                    .put("email", t.email == null ? JSONObject.NULL : t.email));
            if (withMessages) json.put("messages", new JSONArray(t.messages));
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject message(Ticket t, boolean fromTeam, String body) {
        try {
            t.updatedAt = now();
            return new JSONObject().put("id", t.messages.size() + 1).put("from_team", fromTeam).put("body", body).put("sent_at", now());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject reply(Request r, Ticket t) throws JSONException {
        String body = r.body.optString("body").trim();
        if (body.length() < 2 || body.length() > 2000) throw new Fail("invalid_reply", 400);
        if (t.messages.size() >= 50) throw new Fail("conversation_full", 409);
        t.messages.add(message(t, false, body));
        // A reply to a resolved request opens it again.
        if (t.status.equals("resolved")) t.status = "open";
        return new JSONObject();
    }

    private JSONObject reportIssue(Request r) throws JSONException {
        Account a = optionalUser(r);
        String category = r.body.optString("category");
        if (!List.of("bug", "map", "idea", "other").contains(category)) throw new Fail("invalid_issue", 400);
        String subject = r.body.optString("subject", "").trim();
        String body = r.body.isNull("body") ? "" : r.body.optString("body").trim();
        String description = body.isEmpty() ? subject : body;
        if (description.length() < 10 || description.length() > 4000) throw new Fail("invalid_description", 400);
        String email = r.body.isNull("email") ? null : r.body.optString("email").trim();
        if (email != null && email.isEmpty()) email = null;
        if (email != null) email = email(email);
        if (a == null && email == null) throw new Fail("auth_required", 401);
        Ticket t = new Ticket();
        t.id = 1000 + tickets.size() + 1;
        t.userId = a == null ? null : a.id;
        t.email = email != null ? email : a.email;
        t.category = category;
        t.subject = subject.isEmpty() ? description.substring(0, Math.min(60, description.length())) : subject;
        if (!r.body.isNull("lat") && !r.body.isNull("lng")) {
            t.lat = r.body.optDouble("lat");
            t.lng = r.body.optDouble("lng");
        }
        t.messages.add(message(t, false, description));
        tickets.put(t.id, t);
        return new JSONObject().put("reference", t.id);
    }

    // ---- request integrity

    private static boolean requiresIntegrity(String path) {
        if (GUARDED.contains(path)) return true;
        return path.startsWith("stations/") && (path.endsWith("/price") || path.endsWith("/status"));
    }

    private JSONObject challenge() throws JSONException {
        String id = hex(bytes(16));
        byte[] challenge = bytes(32);
        JSONObject json = new JSONObject().put("server_time", now()).put("challenge_id", id)
                .put("challenge", Base64.getEncoder().encodeToString(challenge)).put("expires_at", now() + 300)
                .put("basic_fallback", basicFallback);
        challenges.put(id, json);
        return json;
    }

    private JSONObject enroll(Request r) throws JSONException {
        JSONObject b = r.body;
        JSONObject challenge = challenges.remove(b.optString("challenge_id"));
        if (challenge == null || challenge.getLong("expires_at") < now()) throw new Fail("integrity_challenge", 403);
        if (r.deviceId == null) throw new Fail("device_required", 400);
        PublicKey key;
        String trust;
        try {
            if (b.has("certificates")) {
                JSONArray chain = b.getJSONArray("certificates");
                if (chain.length() < 2 || chain.length() > 8) throw new Fail("integrity_attestation", 403);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                X509Certificate leaf = (X509Certificate) factory.generateCertificate(
                        new java.io.ByteArrayInputStream(Base64.getDecoder().decode(chain.getString(0))));
                key = leaf.getPublicKey();
                trust = "hardware";
            } else {
                if (!basicFallback || !"basic".equals(b.optString("trust_level"))) throw new Fail("integrity_attestation", 403);
                byte[] der = Base64.getDecoder().decode(b.getString("public_key"));
                key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(der));
                trust = "basic";
            }
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail("integrity_invalid", 403);
        }
        String keyId = sha256Hex(key.getEncoded());
        String tag = trust.equals("basic") ? "EXAMPLE-ENROLL-BASIC-1" : "EXAMPLE-ENROLL-1";
        String payload = tag + "\n" + challenge.getString("challenge_id") + "\n" + challenge.getString("challenge") + "\n" + r.deviceId + "\n" + keyId;
        if (!verify(key, payload, b.optString("signature"))) throw new Fail("integrity_invalid", 403);
        if (b.has("previous_key_id")) {
            Key previous = keys.get(b.getString("previous_key_id"));
            if (previous == null || !previous.deviceId.equals(r.deviceId) || !verify(previous.publicKey, payload, b.optString("previous_signature"))) {
                throw new Fail("integrity_previous", 403);
            }
        }
        Key stored = new Key();
        stored.keyId = keyId;
        stored.publicKey = key;
        stored.deviceId = r.deviceId;
        stored.trust = trust;
        stored.expiresAt = now() + (trust.equals("basic") ? 86400L : 604800L);
        keys.put(keyId, stored);
        return new JSONObject().put("server_time", now()).put("expires_at", stored.expiresAt).put("key_id", keyId).put("trust_level", trust);
    }

    private void verifyIntegrity(Request r) {
        String keyId = r.header("X-Mashi-Key");
        if (keyId == null) {
            if (integrityRequired) throw new Fail("integrity_required", 403);
            return;
        }
        Key key = keys.get(keyId);
        if (key == null) throw new Fail("integrity_key", 403);
        if (key.expiresAt <= now()) throw new Fail("integrity_expired", 403);
        if (!key.deviceId.equals(r.deviceId)) throw new Fail("device_mismatch", 403);
        long time;
        try {
            time = Long.parseLong(String.valueOf(r.header("X-Mashi-Time")));
        } catch (NumberFormatException e) {
            throw new Fail("integrity_invalid", 403);
        }
        if (Math.abs(now() - time) > 300L) throw new Fail("integrity_expired", 403);
        String nonce = String.valueOf(r.header("X-Mashi-Nonce"));
        if (!nonces.add(keyId + ":" + nonce)) throw new Fail("integrity_replay", 403);
        String canonical = "MASHI-REQ-1\n" + keyId + "\n" + r.method + "\n/" + r.path + "\n\n" + sha256Hex(r.raw) + "\n"
                + (r.token == null ? "" : r.token) + "\n" + r.deviceId + "\n" + time + "\n" + nonce;
        if (!verify(key.publicKey, canonical, r.header("X-Mashi-Signature"))) throw new Fail("integrity_invalid", 403);
    }

    private static boolean verify(PublicKey key, String text, String signatureB64) {
        try {
            String algorithm = key.getAlgorithm().equals("EC") ? "SHA256withECDSA" : "SHA256with" + key.getAlgorithm();
            Signature signature = Signature.getInstance(algorithm);
            signature.initVerify(key);
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode(signatureB64));
        } catch (Exception e) {
            return false;
        }
    }

    // ---- geometry and helpers

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    static double bearing(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    // The service area: Iraq's bounding box.
    static boolean inServiceArea(double lat, double lng) {
        return lat >= 28.5 && lat <= 37.8 && lng >= 38.5 && lng <= 49.0;
    }

    private static boolean inBox(double[] box, double lat, double lng) {
        return lat >= box[0] && lat <= box[2] && lng >= box[1] && lng <= box[3];
    }

    private static double[] box(Map<String, String> q) {
        try {
            double[] box = {Double.parseDouble(q.get("s")), Double.parseDouble(q.get("w")), Double.parseDouble(q.get("n")),
                    Double.parseDouble(q.get("e"))};
            if (box[2] - box[0] > 2.5 || box[3] - box[1] > 2.5 || box[2] < box[0] || box[3] < box[1]) throw new Fail("area_too_large", 400);
            return box;
        } catch (NullPointerException | NumberFormatException e) {
            throw new Fail("bad_request", 400);
        }
    }

    private static double[] point(Map<String, String> q) {
        try {
            return q.containsKey("lat") && q.containsKey("lng") ? new double[]{Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng"))} : null;
        } catch (NumberFormatException e) {
            throw new Fail("bad_request", 400);
        }
    }

    private static double[] requirePoint(JSONObject body) {
        if (!body.has("lat") || !body.has("lng") || body.isNull("lat") || body.isNull("lng")) throw new Fail("location_required", 400);
        double lat = body.optDouble("lat");
        double lng = body.optDouble("lng");
        if (Double.isNaN(lat) || Double.isNaN(lng)) throw new Fail("location_required", 400);
        return new double[]{lat, lng};
    }

    private static double[] pair(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            throw new Fail("location_required", 400);
        }
    }

    private static int intOf(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Fail("not_found", 404);
        }
    }

    private static BackendData.Place gazetteer(String id) {
        for (BackendData.Place p : BackendData.PLACES) if (p.id.equals(id)) return p;
        throw new IllegalArgumentException(id);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    static String hex(byte[] data) {
        StringBuilder out = new StringBuilder(data.length * 2);
        for (byte b : data) out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        return out.toString();
    }

    static String sha256Hex(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String date(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Baghdad"));
        return format.format(new Date(seconds * 1000L));
    }

    // ---- seed

    private void seed() {
        for (Object[] row : BackendData.STATIONS) {
            Station s = new Station();
            s.id = (Integer) row[0];
            s.en = (String) row[1];
            s.ar = (String) row[2];
            s.ku = (String) row[3];
            s.brand = (String) row[4];
            s.operator = (String) row[5];
            s.phone = (String) row[6];
            s.lat = (Double) row[7];
            s.lng = (Double) row[8];
            Object[] prices = (Object[]) row[9];
            for (int i = 0; i < prices.length; i += 2) {
                s.fuels.add((String) prices[i]);
                // A fuel sold without a price yet has none to seed.
                if (prices[i + 1] == null) continue;
                try {
                    s.prices.put((String) prices[i], new JSONObject().put("price", prices[i + 1]).put("agree", 0)
                            .put("at", startedAt - 86400L).put("by", JSONObject.NULL));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (String a : (String[]) row[10]) s.amenities.add(a);
            stations.put(s.id, s);
        }
    }

    /** Alert kinds: key, announce radius (m), time on the map (s), delay a report adds to a trip (s). */
    static final Object[][] ALERT_TYPES = {
            {"jam", 1500, 3600, 300}, {"checkpoint", 800, 7200, 300}, {"accident", 1000, 3600, 300}, {"police", 800, 3600, 0},
            {"hazard", 600, 7200, 60}, {"stalled", 600, 3600, 30}, {"weather", 2000, 10800, 300}, {"flood", 2000, 10800, 900},
            {"closed", 2000, 21600, 3600}, {"camera", 600, 86400, 0}, {"fuel", 300, 3600, 0},
    };

    /** Official fuel prices (IQD per litre) by fuel. */
    static final Map<String, Integer> OFFICIAL_PRICES = Map.of("regular", 450, "premium", 650, "super", 1000, "diesel", 400,
            "kerosene", 150);

    /** Road events: id, kind (closure, corridor), severity, line points (lat, lng pairs). */
    static final Object[][] ROAD_EVENTS = {
            {1, "closure", 3, new double[]{33.3394, 44.3875, 33.3420, 44.3890}},
            {2, "corridor", 1, new double[]{32.6160, 44.0249, 32.6165, 44.0325}},
    };

    /** Competitions: id, title, category, sponsor, description, start and end (days from server start), prizes, winners. */
    static final Object[][] COMPETITIONS = {
            {1, "Road Reporter Week", "road", "Mashi", "Report jams and checkpoints to climb the standings.", -2, 5,
                    new String[]{"50,000 IQD fuel card", "25,000 IQD fuel card", "10,000 IQD fuel card"}, 3},
            {2, "Fuel Price Heroes", "fuel", "OPDC", "Keep station prices up to date.", 7, 14,
                    new String[]{"Full tank", "Half tank"}, 2},
    };

    /** Announcements: title ar, ku, en, body ar, ku, en. */
    static final String[][] ANNOUNCEMENTS = {
            {"مرحباً بك في مشي", "بەخێربێیت بۆ مەشی", "Welcome to Mashi", "أبلغ عن الازدحام واكسب النقاط.",
                    "ڕاپۆرتی قەرەباڵغی بکە و خاڵ کۆبکەرەوە.", "Report traffic and earn points."},
            {"أسعار الوقود", "نرخی سووتەمەنی", "Fuel prices", "يمكنك الآن تحديث أسعار الوقود في المحطات.",
                    "ئێستا دەتوانیت نرخی سووتەمەنی لە وێستگەکان نوێ بکەیتەوە.", "You can now update fuel prices at stations."},
    };

    /** Ads: id, title, advertiser, action (call, url, navigate), phone, url, lat, lng, radius (m), text. */
    static final Object[][] ADS = {
            {1, "Al-Mansour Station", "OPDC", "navigate", null, null, 33.3140, 44.3450, 8000, "Open 24 hours, car wash on site."},
            {2, "Baghdad Mall", "Baghdad Mall", "url", null, "https://site.example/mall", 33.3122, 44.3580, 5000, "Weekend offers in every shop."},
            {3, "Erbil Car Wash", "KAR", "call", "+9647501000099", null, 36.1800, 44.0300, 10000, "Call to book a wash."},
    };

    /** Voice packs: id, names ar/ku/en, language, gender, dialect, version, size, adult. */
    static final Object[][] VOICES = {
            {"iq-male", "عراقي - رجل", "عێراقی - پیاو", "Iraqi - male", "ar", "male", "iq", "3", 1843200, false},
            {"msa-female", "فصحى - امرأة", "فوسحا - ئافرەت", "Standard Arabic - female", "ar", "female", "msa", "2", 1650000, false},
            {"en-female", "إنكليزي - امرأة", "ئینگلیزی - ئافرەت", "English - female", "en", "female", "en", "4", 1420000, false},
            {"ku-male", "كردي - رجل", "کوردی - پیاو", "Kurdish - male", "ku", "male", "ku", "1", 1500000, false},
            {"iq-street", "عراقي - شارع", "عێراقی - شەقام", "Iraqi - street", "ar", "male", "iq", "1", 1700000, true},
    };

    // Archives a pack's maker published in place of the generated one, by pack id.
    public final Map<String, byte[]> packArchives = new java.util.concurrent.ConcurrentHashMap<>();

    // Voice-pack archives: GET voices/<id>.zip answers the pack's zip (manifest.json with id, version,
    // lang and clips, and one small file per clip), voices/<id>/sample.wav its sample; every other path
    // under voices/ goes to handle.
    private void voicePackFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object[] pack = null;
        boolean sample = false;
        for (Object[] v : VOICES) {
            if (path.equals("/voices/" + v[0] + ".zip")) pack = v;
            // The catalog's sample: a generated clip of its own pitch per pack.
            if (path.equals("/voices/" + v[0] + "/sample.wav")) {
                pack = v;
                sample = true;
            }
        }
        if (pack == null) {
            handle(exchange);
            return;
        }
        byte[] published = packArchives.get((String) pack[0]);
        byte[] out = sample ? wav(java.util.Arrays.asList(VOICES).indexOf(pack) * 5) : published != null ? published : packZip(pack);
        exchange.getResponseHeaders().set("Content-Type", sample ? "audio/wav" : "application/zip");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static int packSize(Object[] pack) {
        try {
            return packZip(pack).length;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // A pack's zip, built from its catalog entry: manifest.json {id, version, lang, clips} and one clip per key.
    static byte[] packZip(Object[] pack) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            JSONObject clips = new JSONObject();
            int n = 0;
            for (String key : clipKeys()) {
                clips.put(key, key + ".wav");
                zip.putNextEntry(new java.util.zip.ZipEntry(key + ".wav"));
                zip.write(wav(++n));
                zip.closeEntry();
            }
            zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
            zip.write(new JSONObject().put("id", pack[0]).put("version", pack[7]).put("lang", pack[4])
                    .put("clips", clips).toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return bytes.toByteArray();
    }

    // The clip keys guidance asks a pack for: maneuvers, "in N m" distances, alerts and speed limits.
    static List<String> clipKeys() {
        List<String> keys = new ArrayList<>(List.of("arrive", "arrive_soon", "depart", "straight", "left", "right", "slight_left",
                "slight_right", "sharp_left", "sharp_right", "uturn", "merge", "roundabout"));
        for (int exit = 1; exit <= 6; exit++) keys.add("roundabout_" + exit);
        for (int d : new int[]{50, 100, 150, 200, 250, 300, 350, 400, 500, 600, 700, 800, 900, 1000, 1500, 2000}) keys.add("in_" + d + "m");
        Set<String> alerts = new java.util.LinkedHashSet<>(REPORT_TYPES);
        alerts.addAll(ROAD_MARKS);
        for (String kind : alerts) keys.add("alert_" + kind);
        for (int limit = 30; limit <= 120; limit += 10) keys.add("limit_" + limit);
        return keys;
    }

    // A short mono 8 kHz PCM WAV: a tone whose pitch tells clips apart.
    static byte[] wav(int index) {
        int samples = 800;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double hz = 300.0 + 20.0 * index;
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / 8000.0) * 8000));
        return b.array();
    }
}
