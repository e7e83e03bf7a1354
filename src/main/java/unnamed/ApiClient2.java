package unnamed;

import android.location.Location;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's client for its backend: JSON over HTTP to the base URL held in LocalStore
 * (getBaseUrl). Every answer is a JSON object with "ok"; a failed one carries "error", which
 * becomes an ApiException with that code ("offline" when the server can't be reached). POSTs to
 * the paths IntegrityCrypto.requiresIntegrity names go out through IntegrityPostRequest, signed by
 * IntegrityManager once the device has enrolled a key.
 *
 * Requests carry "Authorization: Bearer token" when signed in, "X-Mashi-Device" (the device id)
 * and "Accept-Language". Paths, relative to the base URL:
 *
 *   GET  config                                  fetchConfig
 *   POST auth/code      {email, purpose}         sendCode (purpose signup|reset)
 *   POST auth/signup    {email, password, name, nickname, phone, code, referral}  signUp
 *   POST auth/login     {email, password}        login
 *   POST auth/reset     {email, code, password}  resetPassword
 *   POST auth/logout                             logout
 *   GET  profile                                 fetchProfile
 *   POST profile        {nickname, phone, male, lang}   updateProfile
 *   POST profile/language {lang}                 updateLanguage
 *   POST account/delete {password}               deleteAccount
 *   GET  places                                  fetchPlaces
 *   POST places         {label, name, lat, lng}  savePlace, createPlace
 *   GET  search?q=&lang=&lat=&lng=&limit=        search
 *   GET  search?category=&lang=&lat=&lng=        searchCategory
 *   GET  routes?from=lat,lng&to=lat,lng          fetchRoutes
 *   GET  stations?lat=&lng=&fuel=&open=&sort=    fetchStations
 *   GET  stations/{id}                           fetchStation
 *   POST stations/{id}/price  {fuel, price}      reportPrice
 *   POST stations/{id}/status {open, queue, fuels}  reportStationStatus
 *   POST reports        {type, lat, lng, acc, bearing, value, extra}  report
 *   GET  map?s=&w=&n=&e=&zoom=&stations=0|1      fetchMapData (pois, stations, events, reports, drivers)
 *   GET  details?s=&w=&n=&e=                     fetchDetails
 *   POST prompts/answer {id, choice, flag}       answerPrompt
 *   POST features       {category, lat, lng, bearing, speed_limit, name, extra, photo}  submitFeature, markPlace
 *   GET  leaderboard?period=&scope=              fetchLeaderboard
 *   GET  competitions                            fetchCompetitions
 *   GET  announcements?lang=                     fetchAnnouncements
 *   POST announcements/read                      markAnnouncementsRead
 *   GET  ads?lat=&lng=                           fetchAd
 *   POST ads/{id}/{view|click}                   trackAd
 *   GET  weather?lat=&lng=&lang=                 fetchWeather
 *   POST presence       {lat, lng, acc}          sendPresence, sendLocation
 *   POST presence/clear                          clearLocation
 *   POST presence/visibility {show}              updatePresence
 *   POST trips          {lat, lng, dest_lat, dest_lng, dest_name, eta}  startTrip
 *   POST trips/{code}   {secret, lat, lng, eta, remaining, status, path}  updateTrip
 *   POST trips/{code}/status {secret, status}    updateTripStatus
 *   GET  support/tickets?status=                 getIssues
 *   GET  support/tickets/{id}                    fetchTicket
 *   POST support/tickets/{id}/reply {body}       replyTicket
 *   POST issues         {category, subject, body, email, lat, lng}  reportIssue
 *   GET  voices                                  fetchVoiceCatalog
 *   GET  speed-limits?s=&w=&n=&e=                getSpeedLimits
 *   POST integrity/challenge, integrity/enroll   integrityPost (IntegrityManager)
 *
 * The methods taking a trailing continuation are the app's suspend calls (their resume frames
 * are OwnedContinuation, SuspendingContinuation, ResumeContinuation, StepContinuation,
 * SuspendContinuationState, SuspendContinuationWrapper, ResumeContinuationAlt,
 * ResumableContinuation, DelegatingContinuation, ResumeContinuation3, SuspendContinuation3). Those
 * MapViewModel.kt calls take kotlin's Continuation (Kotlin sees them as suspend functions); those
 * the first-commit frames call with their own frame keep Object. The ones called from the main
 * thread move their request to the IO dispatcher (onIo) and return COROUTINE_SUSPENDED; the rest
 * (getSpeedLimits, getIssues, submitFeature, request) finish without suspending, for callers
 * already off the main thread, as do the methods without a continuation.
 */
public final class ApiClient2 extends ApiClient {
    public final LocalStore apiStorage;
    public final IntegrityManager integrityGuard;

    public ApiClient2(LocalStore store) {
        this.apiStorage = store;
        this.integrityGuard = new IntegrityManager(store, "api");
    }

    // ---- HTTP

    /**
     * Sends one request and returns the status with the parsed body. HTTP error statuses are
     * returned, not thrown; only a network failure throws (ApiException "offline").
     */
    public final ApiResponse executeRequest(String path, String method, Map headers, String deviceId, byte[] body,
            String token, Map integrityHeaders) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(apiStorage.getBaseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // API answers are live data; the app-wide response cache is for map resources.
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Accept-Language", apiStorage.getLanguage());
            connection.setRequestProperty("X-Mashi-Device", deviceId);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            putHeaders(connection, headers);
            putHeaders(connection, integrityHeaders);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readText(in);
            JSONObject json;
            try {
                json = new JSONObject(text);
            } catch (JSONException e) {
                // Not the backend (a proxy page or an empty answer).
                json = new JSONObject().put("ok", false).put("error", status >= 500 ? "maintenance" : "offline");
            }
            return new ApiResponse(status, json);
        } catch (IOException e) {
            ApiException offline = new ApiException("offline");
            offline.initCause(e);
            throw offline;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * POST for the integrity handshake itself (integrity/challenge, integrity/enroll): never
     * signed; a refusal throws IntegrityException with the server's code.
     */
    public final JSONObject integrityPost(String path, JSONObject body) {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ApiResponse response = executeRequest(path, "POST", Collections.emptyMap(), apiStorage.deviceId(), bytes,
                apiStorage.getString("token"), Collections.emptyMap());
        JSONObject json = (JSONObject) response.body;
        if (!json.optBoolean("ok")) {
            throw new IntegrityException(json.optString("error", "integrity_unavailable"));
        }
        return json;
    }

    public final JSONObject get(String path) {
        return send("GET", path, null);
    }

    public final JSONObject post(String path, JSONObject body) {
        return send("POST", path, body == null ? new JSONObject() : body);
    }

    /**
     * Sends a request with the stored session and returns the answer, or throws ApiException with
     * the server's code. A session the server no longer accepts is dropped from the store.
     */
    public final JSONObject send(String method, String path, JSONObject body) {
        String token = apiStorage.getString("token");
        String deviceId = apiStorage.deviceId();
        byte[] bytes = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        ApiResponse response;
        if (IntegrityCrypto.requiresIntegrity(path, method)) {
            // IntegrityPostRequest's query slot carries the method, which IntegrityManager signs.
            IntegrityPostRequest signed = new IntegrityPostRequest(bytes == null ? null : new BodyWriter(bytes), null, this,
                    path, method, new HashMap<String, String>(), token, deviceId, null);
            response = (ApiResponse) signed.invokeSuspend(Unit.INSTANCE);
        } else {
            response = executeRequest(path, method, Collections.emptyMap(), deviceId, bytes, token, Collections.emptyMap());
        }
        JSONObject json = (JSONObject) response.body;
        if (!json.optBoolean("ok")) {
            String code = json.optString("error", "offline");
            if ((code.equals("auth_required") || code.equals("banned")) && token != null
                    && token.equals(apiStorage.getString("token"))) {
                apiStorage.clearSession();
            }
            throw new ApiException(code, response.status);
        }
        return json;
    }

    // ---- account

    public final Object fetchConfig(Continuation<? super ServerConfig> continuation) {
        return onIo(continuation, () -> {
            JSONObject json = get("config");
            LinkedHashMap<String, AlertType> types = new LinkedHashMap<>();
            JSONObject alerts = json.optJSONObject("alert_types");
            if (alerts != null) {
                for (Iterator<String> keys = alerts.keys(); keys.hasNext();) {
                    String key = keys.next();
                    JSONObject type = alerts.optJSONObject(key);
                    if (type != null) {
                        types.put(key, new AlertType(key, type.optInt("radius", 500), type.optInt("delay", 0)));
                    }
                }
            }
            ServerConfig config = new ServerConfig(json.optInt("ad_interval", 600), json.optBoolean("details_enabled", true), types,
                    json.optInt("stop_query_interval", 600), json.optBoolean("stop_suggestions", true));
            JSONObject prices = json.optJSONObject("official_prices");
            for (Iterator<String> fuels = prices != null ? prices.keys() : Collections.emptyIterator(); fuels.hasNext();) {
                String fuel = fuels.next();
                config.officialPrices.put(fuel, prices.optInt(fuel));
            }
            return config;
        });
    }

    // purpose is "signup" or "reset"; the server mails a 6-digit code.
    public final Object sendCode(String email, String purpose, Continuation<? super kotlin.Unit> continuation) {
        return onIo(continuation, () -> {
            post("auth/code", object("email", email, "purpose", purpose));
            return kotlin.Unit.INSTANCE;
        });
    }

    public final Object signUp(String email, String password, String name, String nickname, String phone, String code,
            String referral, Continuation<? super User> continuation) {
        return onIo(continuation, () -> startSession(post("auth/signup", object("email", email, "password", password,
                "name", name, "nickname", nickname, "phone", phone, "code", code, "referral", referral))));
    }

    public final Object login(String email, String password, Object continuation) {
        return onIo(continuation, () -> startSession(post("auth/login", object("email", email, "password", password))));
    }

    public final Object resetPassword(String email, String code, String password, Object continuation) {
        return onIo(continuation, () -> {
            post("auth/reset", object("email", email, "code", code, "password", password));
            return Unit.INSTANCE;
        });
    }

    // The server forgets the token; the store drops it either way.
    public final void logout() {
        try {
            post("auth/logout", null);
        } finally {
            apiStorage.clearSession();
        }
    }

    public final Object fetchProfile(Continuation<? super User> continuation) {
        return onIo(continuation, () -> keepUser(get("profile").optJSONObject("user")));
    }

    public final Object updateProfile(String nickname, String phone, Boolean male, String lang, Object continuation) {
        return onIo(continuation, () -> keepUser(post("profile", object("nickname", nickname, "phone", phone, "male", male,
                "lang", lang)).optJSONObject("user")));
    }

    private User keepUser(JSONObject user) {
        apiStorage.putString("user", user.toString());
        return MutationPolicy.parseUser(user);
    }

    public final Object updateLanguage(String lang, Continuation<? super kotlin.Unit> continuation) {
        return onIo(continuation, () -> {
            post("profile/language", object("lang", lang));
            return kotlin.Unit.INSTANCE;
        });
    }

    // The server checks the password, then deletes the account; the session ends here too.
    public final void deleteAccount(String password) {
        post("account/delete", object("password", password));
        apiStorage.clearSession();
        apiStorage.putString("presence_off", null);
    }

    private User startSession(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        apiStorage.saveSession(json.optString("token"), user.toString());
        return MutationPolicy.parseUser(user);
    }

    // ---- places and search

    public final Object fetchPlaces(Continuation<? super List<Place>> continuation) {
        return onIo(continuation, () -> storePlaces(get("places").optJSONArray("places")));
    }

    public final Object savePlace(String label, Destination target, Continuation<? super List<Place>> continuation) {
        return createPlace(label, target.title, target.point, continuation);
    }

    public final Object createPlace(String label, String name, GeoPoint point, Object continuation) {
        return onIo(continuation, () -> storePlaces(post("places", object("label", label, "name", name, "lat", point.lat,
                "lng", point.lng)).optJSONArray("places")));
    }

    // Kept in the store as MapViewModel restores them: [{id, label, name, lat, lng}].
    private List<Place> storePlaces(JSONArray array) {
        ArrayList<Place> places = new ArrayList<>();
        for (Object item : JsonUtils.toObjectList(array)) {
            JSONObject place = (JSONObject) item;
            places.add(new Place(place.optInt("id"), place.optString("label"), place.optString("name"), JsonUtils.readPoint(place)));
        }
        apiStorage.putString("places", array == null ? "[]" : array.toString());
        return places;
    }

    public final Object search(String query, boolean immediate, Continuation<? super List<SearchResult>> continuation) {
        return search(continuation, query, null, null, immediate);
    }

    public final Object searchCategory(String category, Continuation<? super List<SearchResult>> continuation) {
        return search(continuation, null, category, null, true);
    }

    /**
     * Searches by text or by category near a point (near, else the server's default city). A
     * typed-ahead search (not immediate) asks for fewer results.
     */
    public final Object search(Object continuation, String query, String category, GeoPoint near, boolean immediate) {
        String lang = apiStorage.getLanguage();
        StringBuilder path = new StringBuilder("search?lang=").append(lang);
        if (query != null) path.append("&q=").append(encode(query));
        if (category != null) path.append("&category=").append(encode(category));
        if (near != null) path.append("&lat=").append(near.lat).append("&lng=").append(near.lng);
        path.append("&limit=").append(immediate ? 20 : 8);
        return onIo(continuation, () -> MutationPolicy.parseSearchResults(get(path.toString()), lang));
    }

    public final Object fetchDetails(double[] bounds, Continuation<? super List<FuelStation>> continuation) {
        return onIo(continuation, () -> stations(get("details?" + box(bounds[0], bounds[1], bounds[2], bounds[3]))
                .optJSONArray("items")));
    }

    // ---- routes

    public final Object fetchRoutes(GeoPoint from, GeoPoint to, Continuation<? super List<Route>> continuation) {
        return onIo(continuation, () -> {
            JSONObject json = get("routes?from=" + from.lat + "," + from.lng + "&to=" + to.lat + "," + to.lng);
            ArrayList<Route> routes = new ArrayList<>();
            for (Object item : JsonUtils.toObjectList(json.optJSONArray("routes"))) {
                JSONObject route = (JSONObject) item;
                ArrayList<Maneuver> maneuvers = new ArrayList<>();
                for (Object m : JsonUtils.toObjectList(route.optJSONArray("maneuvers"))) {
                    JSONObject step = (JSONObject) m;
                    maneuvers.add(new Maneuver(step.optString("type"), JsonUtils.optStringOrNull(step, "modifier"),
                            JsonUtils.optInteger(step, "exit"), JsonUtils.optStringOrNull(step, "road"),
                            JsonUtils.optStringOrNull(step, "destination"), step.optDouble("distance", 0.0), JsonUtils.readPoint(step),
                            step.optInt("index")));
                }
                routes.add(new Route(MutationPolicy.decodePolyline(route.optString("polyline")), route.optDouble("distance"),
                        route.optDouble("duration"), route.optString("summary"), maneuvers));
            }
            return routes;
        });
    }

    public final Object getSpeedLimits(double south, double west, double north, double east, Object continuation) {
        return get("speed-limits?" + box(south, west, north, east)).optJSONArray("zones");
    }

    // ---- stations and reports

    public final Object fetchStations(GeoPoint point, String fuel, boolean openOnly, String sort,
            Continuation<? super List<FuelStation>> continuation) {
        return onIo(continuation, () -> stations(get("stations?lat=" + point.lat + "&lng=" + point.lng + "&fuel=" + encode(fuel)
                + "&open=" + (openOnly ? 1 : 0) + "&sort=" + encode(sort)).optJSONArray("stations")));
    }

    public final Object fetchStation(int id, Continuation<? super FuelStation> continuation) {
        return onIo(continuation, () -> parseStation(get("stations/" + id).optJSONObject("station")));
    }

    // price is IQD per litre; the server answers with the station as it now stands.
    public final Object reportPrice(int stationId, String fuel, int price, Continuation<? super FuelStation> continuation) {
        return onIo(continuation, () -> parseStation(post("stations/" + stationId + "/price", object("fuel", fuel, "price", price))
                .optJSONObject("station")));
    }

    public final Object reportStationStatus(int stationId, boolean open, int queue, List fuels,
            Continuation<? super FuelStation> continuation) {
        JSONObject body = object("open", open ? 1 : 0, "queue", queue, "fuels", new JSONArray(fuels));
        return onIo(continuation, () -> parseStation(post("stations/" + stationId + "/status", body).optJSONObject("station")));
    }

    // Returns the reporter's points after the report.
    public final Object report(String type, Location location, Integer bearing, Integer value, Integer extra,
            Continuation<? super Integer> continuation) {
        JSONObject body = object("type", type, "lat", location.getLatitude(), "lng", location.getLongitude(),
                "acc", location.hasAccuracy() ? (double) location.getAccuracy() : null, "bearing", bearing, "value", value,
                "extra", extra);
        return onIo(continuation, () -> post("reports", body).optInt("points"));
    }

    public final Object answerPrompt(String id, int choice, boolean flag, Continuation<? super kotlin.Unit> continuation) {
        return onIo(continuation, () -> {
            post("prompts/answer", object("id", id, "choice", choice, "flag", flag));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Marks a road object or adds a business; photo is a JPEG or null. Returns the new place's
     * id.
     */
    public final Object submitFeature(String category, GeoPoint point, Integer bearing, Integer speedLimit,
            LocalizedName name, JSONObject extra, byte[] photo, Object continuation) {
        try {
            JSONObject body = object("category", category, "lat", point.lat, "lng", point.lng, "bearing", bearing,
                    "speed_limit", speedLimit, "name", name == null ? null : name.toJson(),
                    "extra", extra == null ? new JSONObject() : extra,
                    "photo", photo == null ? null : Base64.getEncoder().encodeToString(photo));
            return post("features", body).optInt("id");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // PlaceStatusCoroutine's name for submitFeature.
    public final Object markPlace(String category, GeoPoint point, Integer bearing, Integer speedLimit, LocalizedName name,
            JSONObject extra, byte[] photo, Object continuation) {
        return submitFeature(category, point, bearing, speedLimit, name, extra, photo, continuation);
    }

    public final Object fetchMapData(double south, double west, double north, double east, double zoom,
            boolean keepStations, Continuation<? super MapData> continuation) {
        return onIo(continuation, () -> {
            JSONObject json = get("map?" + box(south, west, north, east) + "&zoom=" + zoom + "&stations=" + (keepStations ? 0 : 1));
            ArrayList<RoadEvent> events = new ArrayList<>();
            for (Object item : JsonUtils.toObjectList(json.optJSONArray("events"))) {
                JSONObject event = (JSONObject) item;
                events.add(new RoadEvent(event.optInt("id"), event.optString("type"), event.optBoolean("line"), points(event.optJSONArray("points")),
                        event.optInt("sev", 1)));
            }
            ArrayList<TrafficReport> reports = new ArrayList<>();
            ArrayList<TrafficReport> hazards = new ArrayList<>();
            for (Object item : JsonUtils.toObjectList(json.optJSONArray("reports"))) {
                JSONObject report = (JSONObject) item;
                TrafficReport parsed = new TrafficReport(report.optInt("id"), report.optString("type"), JsonUtils.readPoint(report),
                        points(report.optJSONArray("points")), JsonUtils.optInteger(report, "sev"), JsonUtils.optInteger(report, "heading"), report.optLong("at"));
                reports.add(parsed);
                if (report.optBoolean("hazard")) hazards.add(parsed);
            }
            ArrayList<Driver> drivers = new ArrayList<>();
            for (Object item : JsonUtils.toObjectList(json.optJSONArray("drivers"))) {
                JSONObject driver = (JSONObject) item;
                drivers.add(new Driver(driver.optString("id"), JsonUtils.readPoint(driver)));
            }
            return new MapData(stations(json.optJSONArray("pois")), stations(json.optJSONArray("stations")), events, reports, hazards,
                    drivers);
        });
    }

    // [[lat, lng], …] as GeoPoints.
    private static ArrayList<GeoPoint> points(JSONArray coords) {
        ArrayList<GeoPoint> points = new ArrayList<>();
        for (int i = 0; coords != null && i < coords.length(); i++) {
            JSONArray pair = coords.optJSONArray(i);
            points.add(new GeoPoint(pair.optDouble(0), pair.optDouble(1)));
        }
        return points;
    }

    private List<FuelStation> stations(JSONArray array) {
        ArrayList<FuelStation> list = new ArrayList<>();
        for (Object item : JsonUtils.toObjectList(array)) {
            list.add(parseStation((JSONObject) item));
        }
        return list;
    }

    private static FuelStation parseStation(JSONObject json) {
        try {
            return MutationPolicy.parseStation(json);
        } catch (JSONException e) {
            throw new ApiException("offline");
        }
    }

    // ---- points, competitions, announcements, ads, weather

    public final Object fetchLeaderboard(String period, String scope, Continuation<? super LocationInfo> continuation) {
        return onIo(continuation, () -> {
            JSONObject json = get("leaderboard?period=" + encode(period) + "&scope=" + encode(scope));
            ArrayList<ParkingInfoState> rows = new ArrayList<>();
            for (Object item : JsonUtils.toObjectList(json.optJSONArray("rows"))) {
                rows.add(row((JSONObject) item));
            }
            JSONObject me = json.optJSONObject("me");
            return new LocationInfo(json.optInt("rank"), json.optInt("points"), rows, me == null ? null : row(me));
        });
    }

    private static ParkingInfoState row(JSONObject json) {
        return new ParkingInfoState(json.optInt("rank"), json.optInt("user_id"), json.optString("name"), json.optInt("points"),
                json.optInt("level"));
    }

    public final List<Competition> fetchCompetitions() {
        ArrayList<Competition> list = new ArrayList<>();
        for (Object item : JsonUtils.toObjectList(get("competitions").optJSONArray("competitions"))) {
            JSONObject c = (JSONObject) item;
            ArrayList<ParkingInfoState> standings = new ArrayList<>();
            for (Object s : JsonUtils.toObjectList(c.optJSONArray("standings"))) {
                standings.add(row((JSONObject) s));
            }
            list.add(new Competition(c.optInt("id"), JsonUtils.optStringOrNull(c, "image"), c.optString("status"),
                    c.optString("category"), c.optString("title"), JsonUtils.optStringOrNull(c, "sponsor_name"),
                    JsonUtils.optStringOrNull(c, "sponsor_url"), JsonUtils.optStringOrNull(c, "description"),
                    JsonUtils.toStringList(c.optJSONArray("prizes")), standings, c.optInt("winners", 3),
                    JsonUtils.optInteger(c, "my_rank"), JsonUtils.optInteger(c, "my_points"), c.optLong("starts_at"),
                    c.optLong("ends_at")));
        }
        return list;
    }

    // token is the session the caller saw; the server marks which announcements it has read.
    public final Object fetchAnnouncements(String lang, String token, Continuation<? super List<Announcement>> continuation) {
        return onIo(continuation, () -> {
            ArrayList<Announcement> list = new ArrayList<>();
            for (Object item : JsonUtils.toObjectList(get("announcements?lang=" + encode(lang)).optJSONArray("items"))) {
                JSONObject a = (JSONObject) item;
                Announcement announcement = new Announcement(a.optInt("id"), JsonUtils.readLocalizedName(a.optJSONObject("title")),
                        JsonUtils.readLocalizedName(a.optJSONObject("body")));
                // The card (PlaceUiComponents.AnnouncementCard) shows the text in the language asked for.
                announcement.text = announcement.body.get(lang);
                list.add(announcement);
            }
            return list;
        });
    }

    public final Object markAnnouncementsRead(Continuation<? super kotlin.Unit> continuation) {
        return onIo(continuation, () -> {
            post("announcements/read", null);
            return kotlin.Unit.INSTANCE;
        });
    }

    // The ad to show near a point, or null when none applies.
    public final Ad fetchAd(GeoPoint point) {
        JSONObject ad = get("ads?lat=" + point.lat + "&lng=" + point.lng).optJSONObject("ad");
        if (ad == null) return null;
        return new Ad(ad.optInt("id"), ad.optString("title"), ad.optString("advertiser"), JsonUtils.optStringOrNull(ad, "description"),
                JsonUtils.optStringOrNull(ad, "image"), ad.optString("action"), JsonUtils.optStringOrNull(ad, "phone"),
                JsonUtils.optStringOrNull(ad, "url"), JsonUtils.readPoint(ad));
    }

    public final Object trackAd(Integer id, String event, Continuation<? super kotlin.Unit> continuation) {
        return onIo(continuation, () -> {
            post("ads/" + id + "/" + event, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final Object fetchWeather(GeoPoint point, String lang, Continuation<? super Weather> continuation) {
        return onIo(continuation, () -> {
            JSONObject w = get("weather?lat=" + point.lat + "&lng=" + point.lng + "&lang=" + encode(lang)).optJSONObject("weather");
            return new Weather(w.optDouble("temp"), w.optString("condition"),
                    w.isNull("min") ? null : Double.valueOf(w.optDouble("min")), w.isNull("max") ? null : Double.valueOf(w.optDouble("max")),
                    w.optLong("valid_at"), w.optLong("updated_at"), w.optBoolean("stale"), JsonUtils.readPoint(w),
                    JsonUtils.optStringOrNull(w, "place"));
        });
    }

    // ---- presence and trips

    public final Object sendPresence(String token, Location location, Continuation<? super kotlin.Unit> continuation) {
        JSONObject body = object("lat", location.getLatitude(), "lng", location.getLongitude(),
                "acc", location.hasAccuracy() ? (double) location.getAccuracy() : null);
        return onIo(continuation, () -> {
            post("presence", body);
            return kotlin.Unit.INSTANCE;
        });
    }

    // LocationUpdateCoroutine's form: a shared position with its accuracy in metres.
    public final Object sendLocation(GeoPoint point, Number accuracy, Object continuation) {
        return onIo(continuation, () -> {
            post("presence", object("lat", point.lat, "lng", point.lng, "acc", accuracy == null ? null : accuracy.doubleValue()));
            return Unit.INSTANCE;
        });
    }

    // Takes this device's position off the map (no fix while sharing).
    public final Object clearLocation(Object continuation) {
        return onIo(continuation, () -> {
            post("presence/clear", null);
            return Unit.INSTANCE;
        });
    }

    // Turns "show me on the map" on or off for the account. Returns the updated user.
    public final Object updatePresence(String token, Boolean show, Object continuation) {
        return onIo(continuation, () -> keepUser(post("presence/visibility", object("show", show != null && show)).optJSONObject("user")));
    }

    public final Stop startTrip(Location location, String destinationName, GeoPoint destination, long etaMillis) {
        JSONObject json = post("trips", object("lat", location.getLatitude(), "lng", location.getLongitude(),
                "dest_lat", destination.lat, "dest_lng", destination.lng, "dest_name", destinationName, "eta", etaMillis / 1000L));
        return new Stop(json.optString("code"), json.optString("secret"), json.optString("url"));
    }

    /**
     * Sends the trip's progress: position, ETA (epoch seconds), metres left, status (null while
     * driving) and the remaining path (GeoPoints).
     */
    public final Object updateTrip(String code, String secret, String token, GeoPoint position, Long eta, Double remaining,
            List path, String status, Object continuation) {
        JSONArray line = new JSONArray();
        if (path != null) {
            for (Object p : path) {
                GeoPoint point = (GeoPoint) p;
                line.put(new JSONArray().put((Object) point.lat).put((Object) point.lng));
            }
        }
        JSONObject body = object("secret", secret, "lat", position == null ? null : position.lat,
                "lng", position == null ? null : position.lng, "eta", eta, "remaining", remaining, "status", status,
                "path", line);
        return onIo(continuation, () -> {
            post("trips/" + encode(code), body);
            return Unit.INSTANCE;
        });
    }

    // MapViewModel.kt's form: the trip, the position and the remaining path.
    public final Object updateTrip(Stop trip, Object session, String token, Location current, Object state, Object path,
            Continuation<? super kotlin.Unit> continuation) {
        return updateTrip(trip.code, trip.secret, token, current == null ? null : new GeoPoint(current.getLatitude(), current.getLongitude()),
                null, null, path instanceof List ? (List) path : null, null, continuation);
    }

    public final Object updateTripStatus(String code, String secret, String status, Continuation<? super kotlin.Unit> continuation) {
        return onIo(continuation, () -> {
            post("trips/" + encode(code) + "/status", object("secret", secret, "status", status));
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- support

    public final Object getIssues(String status, Object continuation) {
        JSONObject json = get(status == null ? "support/tickets" : "support/tickets?status=" + encode(status));
        ArrayList<SupportTicket> tickets = new ArrayList<>();
        for (Object item : JsonUtils.toObjectList(json.optJSONArray("tickets"))) {
            JSONObject t = (JSONObject) item;
            tickets.add(new SupportTicket(t.optInt("id"), t.optString("subject"), t.optString("status"), t.optLong("updated_at")));
        }
        return tickets;
    }

    public final RequestDetails fetchTicket(int id) {
        JSONObject json = get("support/tickets/" + id);
        JSONObject ticket = json.optJSONObject("ticket");
        ArrayList<SupportMessage> messages = new ArrayList<>();
        for (Object item : JsonUtils.toObjectList(json.optJSONArray("messages"))) {
            JSONObject m = (JSONObject) item;
            messages.add(new SupportMessage(m.optInt("id"), m.optBoolean("from_team"), m.optString("body"), m.optLong("sent_at")));
        }
        return new RequestDetails(ticket.optInt("id"), ticket.optString("subject"), ticket.optString("status"), messages);
    }

    public final RequestDetails replyTicket(int id, String body) {
        post("support/tickets/" + id + "/reply", object("body", body));
        return fetchTicket(id);
    }

    // Returns the new ticket's reference number.
    public final Object reportIssue(String category, String subject, String body, String email, GeoPoint point,
            Continuation<? super Integer> continuation) {
        return onIo(continuation, () -> post("issues", object("category", category, "subject", subject, "body", body, "email", email,
                "lat", point == null ? null : point.lat, "lng", point == null ? null : point.lng)).optInt("reference"));
    }

    public final Object reportIssue(String category, String subject, String body, GeoPoint point,
            Continuation<? super Integer> continuation) {
        return reportIssue(category, subject, body, null, point, continuation);
    }

    // ---- voices, generic

    public final JSONArray fetchVoiceCatalog() {
        return get("voices").optJSONArray("voices");
    }

    // Any call by path: method, body (null for none). Returns the answer object.
    public final Object request(String path, String method, JSONObject body, String token, Object continuation) {
        return send(method == null ? (body == null ? "GET" : "POST") : method, path, body);
    }

    // ---- helpers

    // A suspend call's body: the request blocks, so it runs on kotlinx.coroutines' IO dispatcher and
    // the caller's continuation (kotlin's, or a first-commit frame's) is resumed with its result on
    // the caller's own dispatcher. Returns COROUTINE_SUSPENDED, or the result at once for a caller
    // already on the IO dispatcher.
    @SuppressWarnings("unchecked")
    private static Object onIo(Object continuation, Function0<?> body) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> body.invoke(), (Continuation<Object>) continuation);
    }

    private static JSONObject object(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                // JSONObject.put drops a key given null, which the server reads as absent.
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static String box(double south, double west, double north, double east) {
        return String.format(Locale.US, "s=%.6f&w=%.6f&n=%.6f&e=%.6f", south, west, north, east);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putHeaders(HttpURLConnection connection, Map headers) {
        if (headers == null) return;
        for (Object entry : headers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            connection.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
    }

    private static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Writes a prepared request body into the stream IntegrityPostRequest gives it.
     */
    static final class BodyWriter extends LambdaBase {
        final byte[] bytes;

        BodyWriter(byte[] bytes) {
            super(1);
            this.bytes = bytes;
        }

        @Override
        public Object invoke(Object out) {
            ((ByteArrayOutputStream) out).write(bytes, 0, bytes.length);
            return Unit.INSTANCE;
        }
    }

    // PlaceStatusCoroutine's form of markPlace: the extra fields as a map; returns the new place's status
    // ("merged", "active", or pending when the server gives none).
    public final Object markPlace(String category, GeoPoint point, Integer bearing, Integer speedLimit, LocalizedName name,
            Map extra, byte[] photo, Object continuation) {
        JSONObject body;
        try {
            body = object("category", category, "lat", point.lat, "lng", point.lng, "bearing", bearing,
                    "speed_limit", speedLimit, "name", name == null ? null : name.toJson(),
                    "extra", extra == null ? new JSONObject() : new JSONObject(extra),
                    "photo", photo == null ? null : Base64.getEncoder().encodeToString(photo));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return onIo(continuation, () -> post("features", body).optString("status", "pending"));
    }

    // ShareStopCoroutine's name for ending a trip share (code and secret) with a status.
    public final Object deletePresence(TripStop share, Object p1, Object p2, Object p3, Object p4, Object p5, String status,
            Object p7, Object continuation) {
        return updateTripStatus(share.code, share.secret, status, (Continuation<? super kotlin.Unit>) continuation);
    }
}
