/*
 * Holds the map app's screen state as Compose snapshot state and runs its network and device work
 * on viewModelScope. That work covers the account and saved places, search, routes and
 * turn-by-turn guidance, map data, weather, fuel stations, the leaderboard, voice packs, offline
 * regions, ads and shared trips. Location fixes and compass headings go from the app's trackers
 * into LocationSink in init, which writes back through the plain fields and StateView adapters
 * near the end. Many loads capture a request id, a generation counter or their inputs before
 * launching, and drop a response whose counter or inputs have since changed, so only the latest
 * request's answer lands. Persisted switches are read from SharedPreferences at construction and
 * written back when they change, and the later sections expose the same members under the names
 * Java screens and coroutines call.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.DeviceOrientationRequest
import core.mashi.app.EaseApp
import core.mashi.app.R
import core.mashi.app.nav.NavService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.maplibre.android.offline.OfflineRegion
import java.util.concurrent.CancellationException
// Unit here is kotlin's: the package's own Unit is the Java stand-in that the Java files name.
import kotlin.Unit
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Property initializers and init blocks run in the order they appear, so a member used while
 * building another must be declared above it. getApplication supplies the Application for intents,
 * permission checks and localized contexts, and the AppViewModel overrides near the end serve the
 * auth, support and delete-account screens.
 */
class MapViewModel(application: Application) : AndroidViewModel(application), AppViewModel {

    /**
     * Becomes true only after loadAccount fetched both the profile and the places; showError
     * resets it when the session ends.
     */
    var profileLoaded = false
    /**
     * Bumped by every selectVoicePack, so autoSelectVoicePack can tell that a pack was chosen by
     * hand while its catalog fetch or download was running, and then backs off.
     */
    var voicePackGeneration = 0L
    /**
     * Incremented by each loadStations, including calls that stop for lack of a location, so any
     * older list response still in flight is discarded.
     */
    var stationsRequestId = 0L
    /**
     * Same scheme for the single station fetched by openStation; a refresh of one station
     * invalidates the previous one's pending response.
     */
    var stationRequestId = 0L
    /**
     * The running announcements load, cancelled when loadLocalizedContent starts a newer one.
     */
    var contentJob: Job? = null
    // The Java guidance code reads and writes the session as the field navSession.
    @JvmField var navSession: GuidanceSession? = null
    /**
     * Non-null exactly while turn-by-turn navigation runs; many methods branch on it (map data
     * area, location tracker mode, back handling, ad actions).
     */
    var guidance: GuidanceSession? get() = navSession; set(value) { navSession = value }
    /**
     * Paired with contentJob: a finished announcements load is applied only if no later
     * loadLocalizedContent has bumped this.
     */
    var contentGeneration = 0
    /**
     * Last camera area as [south lat, west lng, north lat, east lng], set by onCameraMoved and
     * used by refreshMapData outside navigation.
     */
    var visibleBounds: DoubleArray? = null
    var leaderboardJob: Job? = null
    /**
     * True while at least one key is in visibleScreens; gates weather refreshes, presence sharing
     * and whether the location tracker keeps running.
     */
    var uiVisible = false
    var restoreRequested = false
    /**
     * The pending map-data refresh; onCameraMoved cancels it before each new one, so rapid camera
     * moves end up with one request for the final area.
     */
    var mapMoveJob: Job? = null
    /**
     * Incremented per refreshMapData request; only the response carrying the latest id is applied.
     */
    var mapDataRequestId = 0
    /**
     * When the applied map data was requested; with mapDataKey it throttles unforced refreshes of
     * the same area to one per 30 s.
     */
    var mapDataFetchedAt = 0L
    /**
     * During navigation, the position where stations were last fetched; refreshMapData keeps those
     * stations while the car stays within 4 km of it.
     */
    var mapDataOrigin: GeoPoint? = null
    var searchJob: Job? = null
    var detailJob: Job? = null
    var routesJob: Job? = null
    /**
     * Incremented by loadRoutes, clearRoutes and startNavigation, so a route response that arrives
     * afterwards is ignored.
     */
    var routeRequestId = 0
    /**
     * Set when loadRoutes had a destination but no fix, so the route can be requested again once a
     * location arrives.
     */
    var routeNeedsLocation = false
    var sharingJob: Job? = null
    /**
     * Cleared together with sharingJob when navigation stops.
     */
    var sharingActive = false
    var lastAlertAt = 0L
    /**
     * Reset at each navigation start; stopNavigation sends a final "stopped" status for an active
     * trip only while this is false.
     */
    var tripFinished = false
    var alertShown = false
    /**
     * Java pipeline alias of lastRerouteTime.
     */
    var lastRerouteAt get() = lastRerouteTime; set(value) { lastRerouteTime = value }
    var lastSpeedLimit: Int? = null
    var navLoggedDistance = 0L
    /**
     * Time of the last ad; startNavigation backdates it and goBack resets it to now when an ad is
     * dismissed.
     */
    var lastAdAt = 0L
    var lastCameraAlertAt = 0L
    /**
     * Alias of lastShareTime, written by reportTripProgress each time it sends a progress update.
     */
    var lastTripUpdateAt get() = lastShareTime; set(value) { lastShareTime = value }
    var tripSyncJob: Job? = null
    var presenceJob: Job? = null
    var lastTrafficAt = 0L
    var lastReportAt = 0L
    var lastReportPoint: GeoPoint? = null
    var weatherFetchedAt = 0L
    /**
     * Alias of lastBearing, the pipeline's last heading.
     */
    var lastHeading: Float? get() = lastBearing; set(value) { lastBearing = value }
    var weatherOrigin: GeoPoint? = null

    /**
     * Stores, lists and loads downloaded voice packs and fetches their catalog.
     */
    val voicePacks = VoicePackStore(application)
    /**
     * Weather timing reads the time through this function rather than calling the system clock
     * directly.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * The Application must be EaseApp; the cast throws during construction otherwise, and the
     * prefs, api, location and heading fields below all come from it.
     */
    val app = application as EaseApp
    @JvmField val prefs: AppPrefs = app.prefs
    @JvmField val api = app.api
    val locationTracker = app.location
    val headingSensor = app.heading

    /**
     * Configures the spoken guide from stored settings before anything can speak: app language,
     * the voice switch, and the chosen pack when one is stored. The cache is cleared and refreshed
     * after the language and again after the pack, and reload runs last with both in place.
     */
    val voice: VoiceGuide = VoiceGuide(application).also { guide ->
        val sp = prefs.sharedPreferences
        guide.language = prefs.language()
        guide.cache.clear()
        guide.refresh()
        guide.enabled = sp.getBoolean("voice", true)
        // stop runs on the guide's own handler thread rather than on the constructing thread.
        if (!guide.enabled) guide.handler.post { guide.stop() }
        val packId = sp.getString("voice_pack", null)
        // A stored id whose pack cannot be loaded leaves the guide with no pack.
        guide.pack = if (packId != null) voicePacks.load(packId) else null
        guide.cache.clear()
        guide.refresh()
        guide.reload()
    }

    var refreshing by mutableStateOf(false)
    /**
     * Built on first use only, by offerOfflineRegion or deleteOfflineRegion.
     */
    val offlineMaps: OfflineMaps by lazy { OfflineMaps(application) }
    /**
     * The setter is private and renamed on the JVM because the override setLanguage(code) below
     * already takes that signature; callers change the language through that method, which also
     * persists it and updates the context and voice.
     */
    var language: String by mutableStateOf(prefs.language())
        @JvmName("setLanguageState") private set
    /**
     * Falls back to "auto" when nothing or null is stored.
     */
    var theme: String by mutableStateOf(prefs.sharedPreferences.getString("theme", "auto") ?: "auto")
    /**
     * Renamed setter for the same clash with setVoiceEnabled(enabled), which also persists the
     * value and tells the guide.
     */
    var voiceEnabled: Boolean by mutableStateOf(prefs.sharedPreferences.getBoolean("voice", true))
        @JvmName("setVoiceEnabledState") private set
    var camerasEnabled: Boolean by mutableStateOf(prefs.sharedPreferences.getBoolean("cams", true))
    var speedAlertsEnabled: Boolean by mutableStateOf(prefs.sharedPreferences.getBoolean("speed_alerts", true))
    var serverConfig: ServerConfig? by mutableStateOf(null)
    var weather: Weather? by mutableStateOf(null)
    var weatherLoading: Boolean by mutableStateOf(false)
    var weatherFailed: Boolean by mutableStateOf(false)
    var weatherError: String? by mutableStateOf(null)

    /**
     * The cached user is restored only when a token is stored as well; JSON that fails to parse
     * gives no user instead of an exception.
     */
    var user: User? by mutableStateOf(
        run {
            val stored = prefs.get("user")
            if (prefs.get("token") != null && stored != null) {
                runCatching { Util.parseUser(JSONObject(stored)) }.getOrNull()
            } else {
                null
            }
        },
    )

    /**
     * Places are restored only with a token; each entry needs id, label, name and a point, and one
     * malformed entry makes the whole list empty.
     */
    var places: List<Place> by mutableStateOf(
        run {
            val stored = prefs.get("places")
            val list = if (prefs.get("token") != null && stored != null) {
                runCatching {
                    JsonUtil.objects(JSONArray(stored)).map { item ->
                        Place(item.getInt("id"), item.getString("label"), item.getString("name"), JsonUtil.point(item))
                    }
                }.getOrNull()
            } else {
                null
            }
            list ?: emptyList()
        },
    )

    /**
     * Written only by refreshMapData; filterMapData derives the displayed version from it.
     */
    var mapData: MapData by mutableStateOf(MapData.EMPTY)
        private set
    /**
     * Category keys the user hid; filterMapData drops matching POIs, stations and, for "events",
     * all events.
     */
    var hiddenCategories: Set<String> by mutableStateOf(emptySet())
    var location: Location? by mutableStateOf(null)
    var displayBearing: Float? by mutableStateOf(null)
    /**
     * Written through SpeedCell by the location pipeline on each fix and compared with the limit
     * by isSpeeding.
     */
    var speedKmh by mutableIntStateOf(0)
    var speedLimit: Int? by mutableStateOf(null)
    /**
     * Exposed to Java through doubleState.
     */
    var cameraZoom by mutableDoubleStateOf(0.0)
    /**
     * Whether the camera follows the car; startNavigation turns it on and setMapVisible sets it
     * directly.
     */
    var followLocation: Boolean by mutableStateOf(true)
    /**
     * Must stay declared above screen: screen's initializer calls isSignedIn, which reads this
     * delegated state, and a delegate declared later would not exist yet.
     */
    var guest: Boolean by mutableStateOf(prefs.sharedPreferences.getBoolean("guest", false))

    /**
     * Starting screen: onboarding until it has been completed once, then Welcome when the app is
     * neither in guest mode nor holding a token, then Profile when the restored user still needs a
     * profile, otherwise the map.
     */
    var screen: Screen by mutableStateOf(
        when {
            !prefs.sharedPreferences.getBoolean("onboarded", false) -> Screen.Onboarding
            !isSignedIn -> Screen.Welcome
            else -> {
                val profile = user
                if (profile != null && profile.needsProfile) Screen.Profile else Screen.Map
            }
        },
    )

    var authError: String? by mutableStateOf(null)
    var sheet: Sheet by mutableStateOf(ClosedSheet)
    var pendingLink: Any? by mutableStateOf(null)
    var destination: Destination? by mutableStateOf(null)
    var routes: List<Route> by mutableStateOf(emptyList())
    var routeError: String? by mutableStateOf(null)
    /**
     * Index into routes; startNavigation reads it and then resets it to 0 after narrowing routes
     * to the chosen one.
     */
    var selectedRoute by mutableIntStateOf(0)
    var routesLoading: Boolean by mutableStateOf(false)
    var badgeCount by mutableIntStateOf(0)
    var navState: NavState? by mutableStateOf(null)
    var routeAlerts: List<RouteAlert> by mutableStateOf(emptyList())
    var message: Notice? by mutableStateOf(null)
    /**
     * A one-shot action for the UI to perform: openAd sets CallAction, openUrl sets UrlAction,
     * startNavigation sets NotificationPermissionAction.
     */
    var pendingAction: PendingAction? by mutableStateOf(null)
    var loading: Boolean by mutableStateOf(false)
    var searchQuery: String by mutableStateOf("")
    var searchError: String? by mutableStateOf(null)
    var searchOffline: Boolean by mutableStateOf(false)
    var searchCategory: String? by mutableStateOf(null)
    var searchFocused: Boolean by mutableStateOf(false)
    var searchResults: List<SearchResult> by mutableStateOf(emptyList())
    var searchSelection: Any? by mutableStateOf(null)
    var searching: Boolean by mutableStateOf(false)
    /**
     * Null while a station list is loading: loadStations sets it to null before fetching.
     */
    var stations: List<Station>? by mutableStateOf(null)
    var stationDetails: Map<Any, Any> by mutableStateOf(emptyMap())
    /**
     * Preferred fuel from the store, "regular" when absent; loadStations sends it with each
     * request.
     */
    var fuelType: String by mutableStateOf(prefs.sharedPreferences.getString("my_fuel", "regular") ?: "regular")
    var stationSort: String by mutableStateOf("distance")
    var stationsOpenOnly: Boolean by mutableStateOf(false)
    var selectedStation: Station? by mutableStateOf(null)
    var achievements: List<Any>? by mutableStateOf(null)
    var leaderboard: Any? by mutableStateOf(null)
    var leaderboardPeriod: String by mutableStateOf("week")
    var leaderboardScope: String by mutableStateOf("all")
    var leaderboardFailed: Boolean by mutableStateOf(false)
    var referral: Referral? by mutableStateOf(null)
    var announcements: List<Any> by mutableStateOf(emptyList())
    var seenCompetition by mutableIntStateOf(prefs.sharedPreferences.getInt("seen_competition", 0))
    var competition: Any? by mutableStateOf(null)
    var announcementBadge: Boolean by mutableStateOf(false)
    var selectedVoicePack: String? by mutableStateOf(prefs.sharedPreferences.getString("voice_pack", null))
    /**
     * Pack id to download progress; an id is present exactly while downloadVoicePack's coroutine
     * runs, which is what autoSelectVoicePack waits on.
     */
    var voiceDownloads: Map<String, Float> by mutableStateOf(emptyMap())
    /**
     * Installed pack ids mapped to the manifest's version, or null when a pack has no readable
     * manifest.
     */
    var installedVoicePacks: Map<String, String?> by mutableStateOf(
        voicePacks.installed().associateWith { id -> voicePacks.manifest(id)?.optString("version") },
    )
    var seenAnnouncement by mutableIntStateOf(prefs.sharedPreferences.getInt("seen_ann", 0))
    /**
     * Initial check only; refreshLocationStatus recomputes it and the precise and GPS flags.
     */
    var locationOff: Boolean by mutableStateOf(!locationTracker.isEnabled())
    var gpsOff: Boolean by mutableStateOf(false)
    var preciseLocationDenied: Boolean by mutableStateOf(false)
    var detailMarkers: List<Any> by mutableStateOf(emptyList())
    var currentAd: Ad? by mutableStateOf(null)
    var activeTrip: Trip? by mutableStateOf(null)

    /**
     * Trip share statuses still to be sent, restored from "trip_stops"; a missing key parses as an
     * empty array and any malformed entry empties the list.
     */
    var sharedTrips: List<TripRecord> by mutableStateOf(
        runCatching {
            JsonUtil.objects(JSONArray(prefs.get("trip_stops") ?: "[]")).map { item ->
                TripRecord(item.getString("code"), item.getString("secret"), item.getString("status"))
            }
        }.getOrDefault(emptyList()),
    )

    var favorites by mutableStateOf(prefs.favorites())
    /**
     * Last camera zoom, a plain field that does not trigger recomposition; refreshMapData uses it
     * for the request and the cache key.
     */
    var zoom = 11.5
    /**
     * "nav" while navigating, otherwise boundsKey of the area; compared with the next request's
     * key for the 30 s throttle.
     */
    var mapDataKey = ""
    /**
     * Key of the area whose detail markers were last requested, so an unchanged area is not
     * fetched twice.
     */
    var detailKey = ""
    val offlineSearch = OfflineSearch(application)
    var compassHeading: Float? by mutableStateOf(null)
    /**
     * Starting at Long.MIN_VALUE makes the first fix's timestamp differ, so updateBearing treats
     * it as new.
     */
    val bearingSmoother = BearingSmoother().apply { lastFixAt = Long.MIN_VALUE }
    val idlePack = VoicePack(27, false).apply { phrases = emptyList() }
    val mapGate = RequestGate()
    val routeGate = RequestGate()
    var presenceEnabled: Boolean = user?.presence == true
    /**
     * Ad ids whose view has already been tracked during this view model's life.
     */
    val seenAds = HashSet<Int?>()
    /**
     * Screen to return to from side screens; goBack and openStation read it, openScreen and
     * openStation write it.
     */
    var previousScreen: Screen = Screen.Map
    /**
     * Context whose resources use the app language instead of the system one; getString and the
     * formatters read it, and setLanguage replaces it.
     */
    var localizedContext: Context by mutableStateOf(createLocalizedContext(language))

    /**
     * Starts the long-running collectors and the startup loads side by side; each load handles its
     * own failure, so one failing does not stop the others.
     */
    init {
        viewModelScope.launch(Dispatchers.Main) {
            // LocationSink (kind 0) keeps the location, bearing and offline offer, and runs guidance.
            locationTracker.locations.collect { fix ->
                LocationSink(this@MapViewModel, 0).invokeSuspend(fix, null)
                // A running trip refreshes its area (key "nav", at most once in 30 s) for the reports ahead.
                if (guidance != null && mapMoveJob?.isActive != true) mapMoveJob = viewModelScope.launch { refreshMapData(force = false) }
            }
        }
        // Dispatched after construction: the sink's state fields are declared below init.
        viewModelScope.launch(Dispatchers.Main) { headingSensor.headings.collect { LocationSink(this@MapViewModel, 1).invokeSuspend(it, null) } }
        // Refreshes the profile and places when a token is stored, then loads announcements.
        viewModelScope.launch { loadAccount() }
        viewModelScope.launch {
            // A failed fetch leaves serverConfig null; callers fall back to their defaults (600 s
            // ad interval, details allowed, no prices).
            serverConfig = runCatching { api.fetchConfig() }.getOrNull()
            // The station screens' official prices (fuel to IQD per litre).
            serverConfig?.let { priceLevels.setValue(it.officialPrices) }
        }
        viewModelScope.launch { autoSelectVoicePack() }
        // Loads the offline search index off the main thread.
        viewModelScope.launch(Dispatchers.IO) { offlineSearch.load() }
        // Sends trip statuses left over from earlier sessions.
        viewModelScope.launch { syncTrips() }
        // Uploads presence once, if sharableLocation allows it at this moment.
        viewModelScope.launch { startPresence() }
    }

    var adultOk: Boolean by mutableStateOf(prefs.sharedPreferences.getBoolean("adult_ok", false))
    val regionCache = HashMap<String, Any?>()
    /**
     * Keys of the screens and overlays currently shown, added and removed by setScreenVisible.
     */
    val visibleScreens = HashSet<String>()
    var autoMaps: Boolean by mutableStateOf(prefs.sharedPreferences.getBoolean("auto_maps", true))
    /**
     * Region ids already offered during this view model's life, so each region is suggested at
     * most once per run.
     */
    val promptedRegions = HashSet<String>()
    /**
     * True when weather was requested for the fallback point instead of the real position;
     * weatherCity then names the default city.
     */
    var usingDefaultCity: Boolean by mutableStateOf(false)
    var northUp: Boolean by mutableStateOf(prefs.sharedPreferences.getBoolean("north_up", false))
        @JvmName("setNorthUpState") private set

    /**
     * Sends a road report at the current position. It stops when the profile blocks the action or
     * no fix exists, and attaches a heading only when the fix is moving faster than 2 m/s, so a
     * parked phone's stale bearing is not sent.
     */
    fun report(type: String, value: Int? = null, extra: Int? = null) {
        if (blockedByProfile()) return
        val current = location
        if (current == null) {
            showMessage(R.string.err_no_location)
            return
        }
        val bearing = if (current.hasBearing() && current.hasSpeed() && current.speed > 2.0f) {
            // Rounding can reach 360, which % 360 folds back: a bearing of 359.6 rounds to 360 and
            // is sent as 0.
            current.bearing.roundToInt() % 360
        } else {
            null
        }
        // Marks the app busy until the request ends; failures go through showError.
        loading = true
        viewModelScope.launch {
            runCatching { api.report(type, current, bearing, value, extra) }.onFailure { showError(it) }
            loading = false
        }
    }

    /**
     * Picks a voice pack on its own once, for users who never chose one. It captures the
     * generation and language, fetches the catalog off the main thread, and gives up if either
     * changed, if the catalog failed or if a choice was made meanwhile. The first stable, non-test
     * pack in the current language is downloaded and then selected only if nothing changed during
     * the download.
     */
    private suspend fun autoSelectVoicePack() {
        val sp = prefs.sharedPreferences
        if (sp.getBoolean("voice_auto", false) || sp.getString("voice_pack", null) != null) return
        val generation = voicePackGeneration
        val lang = prefs.language()
        val catalog = runCatching {
            withContext(Dispatchers.IO) { voicePacks.fetchCatalog() }
        }.getOrNull()
        if (catalog == null || generation != voicePackGeneration || sp.getBoolean("voice_auto", false) ||
            prefs.language() != lang
        ) {
            return
        }
        val pack = catalog.firstOrNull { it.language == lang && !it.experimental && !it.id.startsWith("test-") }
            ?: return
        // Recorded before the download starts, so this runs once even if the download fails.
        sp.edit().putBoolean("voice_auto", true).apply()
        // select is false so that selection happens below, after the checks, instead of
        // unconditionally when the download finishes.
        downloadVoicePack(pack, false)
        // Wait for the download started above to finish.
        while (voiceDownloads.containsKey(pack.id)) {
            // The poll ends on success and on failure alike, because downloadVoicePack removes the
            // id either way; the installed check below tells the two apart.
            delay(500L)
        }
        if (generation == voicePackGeneration && prefs.language() == lang &&
            sp.getString("voice_pack", null) == null && voicePacks.installed().contains(pack.id)
        ) {
            selectVoicePack(pack.id)
        }
    }

    /**
     * Shared by text and category search: results replace the list and are remembered for offline
     * use. Cancellation is rethrown, so a superseded search writes nothing. On an "offline" error
     * it falls back to the remembered answer or the local index.
     */
    private suspend fun runSearch(query: String, fetch: suspend () -> List<SearchResult>) {
        try {
            val results = fetch()
            searchResults = results
            searchError = null
            searchOffline = false
            searching = false
            withContext(Dispatchers.IO) { offlineSearch.remember(query, results) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            searching = false
            val code = (e as? ApiException)?.code
            if (code == "offline") {
                // The local index is searched by the visible text, the category label during a
                // category search, because query is then the "#category" key.
                val results = offlineSearch.cached(query, language)
                    ?: offlineSearch.searchLocal(if (searchCategory != null) searchQuery else query)
                searchResults = results
                // Offline results are marked as such only when some were found; an empty fallback
                // shows the offline error instead.
                searchOffline = results.isNotEmpty()
                searchError = if (results.isEmpty()) getString(R.string.err_offline) else null
                return
            }
            searchResults = emptyList()
            searchOffline = false
            searchError = errorMessage(e)
            // Only these two codes escalate to showError, which ends the session; other errors
            // stay inside the search panel.
            if (code in setOf("auth_required", "banned")) {
                showError(e)
            }
        }
    }

    /**
     * Refreshes the account from the server when a token is stored. The profile and the places are
     * fetched in turn, and a failure of either skips profileLoaded and the announcements. The user
     * is dropped only when the token is gone after the failure, so a network error keeps the
     * cached account.
     */
    private suspend fun loadAccount() {
        if (prefs.get("token") == null) return
        runCatching {
            user = api.fetchProfile()
            val profile = user
            // A profile still being completed moves the app to the Profile screen, except during
            // onboarding.
            if (profile != null && profile.needsProfile && screen != Screen.Onboarding) {
                screen = Screen.Profile
            }
            places = api.fetchPlaces()
        }.onSuccess {
            profileLoaded = true
            loadLocalizedContent()
        }.onFailure {
            handleSessionError(it)
            if (prefs.get("token") == null) {
                user = null
            }
        }
    }

    /**
     * A weather response is kept only if the service-area point is still within 5 km of the one
     * requested and the language has not changed meanwhile.
     */
    fun isCurrentWeatherRequest(lang: String, point: GeoPoint): Boolean =
        Util.distanceMeters(serviceAreaPoint(), point) < 5000.0 && language == lang

    // The location is only shared while every consent, permission and freshness condition holds.
    fun sharableLocation(): Location? {
        // Returns the fix for presence only if every condition holds: the user enabled presence
        // and did not switch it off on this device, the profile is complete with a token, the app
        // is visible or navigating, fine location is granted with GPS on, and the fix is at most
        // 30 s old and accurate to 100 m. Example: a fix 12 s old with 35 m accuracy is returned;
        // one 31 s old gives null.
        val current = location ?: return null
        val profile = user
        val sharing = if (profile != null && profile.presence) {
            // "presence_off" stores a user id; sharing stays on unless it matches the current
            // user.
            val off = prefs.get("presence_off")?.toIntOrNull()
            off == null || off != profile.id
        } else {
            false
        }
        val account = user
        val complete = account != null && !account.needsProfile && prefs.get("token") != null
        val active = uiVisible || guidance != null
        val precise = ContextCompat.checkSelfPermission(
            locationTracker.context,
            "android.permission.ACCESS_FINE_LOCATION",
        ) == PackageManager.PERMISSION_GRANTED && locationTracker.gpsEnabled()
        // Age in ms on the boot clock; a fix stamped in the future gives a negative age and fails
        // the 0..30000 range.
        val ageMs = (SystemClock.elapsedRealtimeNanos() - current.elapsedRealtimeNanos) / 1000000L
        val accuracy = if (current.hasAccuracy()) current.accuracy else null
        if (sharing && complete && active && precise && ageMs in 0L..30000L && accuracy != null) {
            if (accuracy in 0.0f..100.0f) return current
        }
        return null
    }

    /**
     * Loads the leaderboard for a period and scope. The old board is cleared only when the filter
     * changes, so a plain refresh keeps it visible. The previous load is cancelled and a result is
     * applied only if the filter still matches; cancellation does not count as failure.
     */
    fun loadLeaderboard(period: String = leaderboardPeriod, scope: String = leaderboardScope) {
        if (period != leaderboardPeriod || scope != leaderboardScope) {
            leaderboard = null
        }
        leaderboardPeriod = period
        leaderboardScope = scope
        leaderboardFailed = false
        leaderboardJob?.cancel()
        leaderboardJob = viewModelScope.launch {
            runCatching { api.fetchLeaderboard(period, scope) }
                .onSuccess { if (period == leaderboardPeriod && scope == leaderboardScope) leaderboard = it }
                .onFailure { if (it !is CancellationException) leaderboardFailed = true }
        }
    }

    /**
     * Stores the sort and open-only filter, then loads stations around the current fix with the
     * selected fuel. The request id is taken before the location check, so even a call that stops
     * early voids older responses. Errors are shown whatever request they belong to.
     */
    fun loadStations(sort: String = stationSort, openOnly: Boolean = stationsOpenOnly) {
        stationSort = sort
        stationsOpenOnly = openOnly
        val requestId = ++stationsRequestId
        val fuel = fuelType
        val current = location
        if (current == null) {
            showMessage(R.string.err_no_location)
            return
        }
        stations = null
        viewModelScope.launch {
            runCatching { api.fetchStations(GeoPoints.fromLocation(current), fuel, openOnly, sort) }
                .onSuccess { if (requestId == stationsRequestId) stations = it }
                .onFailure { showError(it) }
        }
    }

    // Weather is requested for the current position only inside the service area.
    private fun serviceAreaPoint(): GeoPoint {
        // The fix is used only inside latitude 28.5 to 37.8 and longitude 38.5 to 49.0, bounds
        // included; anything else, or no fix, gives GeoPoints.DEFAULT. Example: 30.0, 40.0 is
        // kept, while 30.0, 50.0 gives the default.
        val current = location
        if (current != null) {
            var point: GeoPoint? = GeoPoints.fromLocation(current)
            val lat = point!!.lat
            if (lat in 28.5..37.8) {
                val lng = point.lng
                if (!(38.5 <= lng) || !(lng <= 49.0)) {
                    point = null
                }
            } else {
                point = null
            }
            if (point != null) return point
        }
        return GeoPoints.DEFAULT
    }

    /**
     * Maps an ApiException code to a localized message; unavailable private storage overrides
     * every code, and a null, non-API or unknown error gives the generic message.
     */
    fun errorMessage(e: Throwable?): String {
        if (prefs.storageUnavailable) return getString(R.string.err_private_storage)
        val code = (e as? ApiException)?.code
        return getString(
            when (code) {
                "email_taken" -> R.string.err_email_taken
                "auth_required" -> R.string.need_account
                "offline" -> R.string.err_offline
                "invalid_description", "invalid_issue" -> R.string.err_issue_description
                "banned" -> R.string.err_banned
                "code_expired" -> R.string.err_code_expired
                "already_voted", "own_report" -> R.string.err_already_voted
                "weak_password" -> R.string.err_weak_password
                "too_far" -> R.string.err_too_far
                "too_fast" -> R.string.err_too_fast
                "account_protected" -> R.string.err_account_protected
                "integrity_device", "integrity_attestation", "integrity_invalid" -> R.string.err_integrity_device
                "invalid_email" -> R.string.err_invalid_email
                "invalid_phone" -> R.string.err_invalid_phone
                "invalid_price", "price_unlikely" -> R.string.err_price
                "invalid_reply", "invalid_body" -> R.string.support_reply_invalid
                "too_close" -> R.string.err_too_close
                "integrity_previous", "integrity_session" -> R.string.err_integrity_session
                "location_required" -> R.string.err_no_location
                "routing_down" -> R.string.err_routing
                "device_limit" -> R.string.err_device_limit
                "cooldown" -> R.string.err_cooldown
                "profile_required" -> R.string.profile_complete
                "too_many_requests", "too_many_attempts" -> R.string.err_too_many
                "device_mismatch", "device_required" -> R.string.err_device_session
                "daily_limit" -> R.string.err_daily_limit
                "muted" -> R.string.err_muted
                "mail_unavailable" -> R.string.err_mail_unavailable
                "outside_service_area" -> R.string.err_outside
                "bad_credentials" -> R.string.err_bad_credentials
                "maintenance" -> R.string.err_maintenance
                "bad_password" -> R.string.err_bad_password
                "name_required" -> R.string.err_name_required
                "invalid_name" -> R.string.err_invalid_name
                "email_verification_required" -> R.string.err_email_verification_required
                "conversation_full" -> R.string.support_full
                "invalid_referral" -> R.string.err_invalid_referral
                "already_listed" -> R.string.err_already_listed
                "invalid_nickname" -> R.string.err_invalid_nickname
                "bad_photo" -> R.string.err_photo
                "bad_code" -> R.string.err_bad_code
                "integrity_challenge", "integrity_replay", "integrity_unavailable", "integrity_required",
                "integrity_expired", "integrity_key",
                -> R.string.err_integrity_unavailable
                else -> R.string.err_generic
            },
        )
    }

    /**
     * Fetches POIs, stations, events and hazards for an area. While navigating, the area is a 0.16
     * degree square around the fix at zoom 13, otherwise the visible bounds at the current zoom.
     * Unforced calls for an unchanged key within 30 s are skipped, and a response is applied only
     * if it is the latest request and the guidance session is the same object as when it started,
     * so data from before a start or stop is dropped.
     */
    suspend fun refreshMapData(force: Boolean = true, reuseStations: Boolean = false) {
        val session = guidance
        val navigating = session != null
        val current = location
        val here = if (current != null) GeoPoints.fromLocation(current) else null
        val bounds = if (navigating) {
            if (here != null) {
                doubleArrayOf(here.lat - 0.08, here.lng - 0.08, here.lat + 0.08, here.lng + 0.08)
            } else {
                null
            }
        } else {
            visibleBounds
        }
        // No area, or one spanning more than 2.5 degrees of latitude or longitude, is not fetched.
        // Example: bounds 33.0 to 36.0 in latitude span 3.0, so the call returns.
        if (bounds == null || bounds[2] - bounds[0] > 2.5 || bounds[3] - bounds[1] > 2.5) return
        val key = if (navigating) "nav" else boundsKey(bounds, zoom)
        val now = System.currentTimeMillis()
        // force skips only this time check; the size check above still applies.
        if (!force && key == mapDataKey && now - mapDataFetchedAt < 30000L) return
        // Stations already on the map are kept when the area barely changed.
        val keepStations = if (mapData.stations.isNotEmpty()) {
            if (navigating) {
                val origin = mapDataOrigin
                // While navigating, stations are kept within 4 km of where they were last fetched;
                // otherwise only when the caller allows it and the area key is unchanged.
                here != null && origin != null && Util.distanceMeters(origin, here) < 4000.0
            } else {
                reuseStations && key == mapDataKey
            }
        } else {
            false
        }
        val requestId = ++mapDataRequestId
        runCatching {
            // keepStations is passed so the server can leave stations out of the response; they
            // are restored from the current data below.
            api.fetchMapData(
                bounds[0], bounds[1], bounds[2], bounds[3],
                if (navigating) 13.0 else zoom,
                keepStations,
            )
        }.onSuccess { data ->
            if (requestId == mapDataRequestId && guidance === session) {
                mapDataKey = key
                mapDataFetchedAt = now
                // Outside navigation the origin is cleared; when stations were kept, the old
                // origin stays, so the 4 km is measured from the last real station fetch rather
                // than the latest response.
                if (!navigating) {
                    mapDataOrigin = null
                } else if (!keepStations) {
                    mapDataOrigin = here
                }
                // The new response with the previous station list carried over, or the response as
                // is.
                mapData = if (keepStations) data.copy(stations = mapData.stations) else data
                val active = guidance
                if (active != null) {
                    // The running session receives the raw data and the area; its alerts and state
                    // are then republished to the UI.
                    active.update(data, bounds, keepStations)
                    routeAlerts = active.alerts.items
                    navState = active.state
                }
            }
        }
    }

    // Holds the last driving bearing while stopped unless the compass turns noticeably.
    fun updateBearing(fix: Location) {
        // Decides the bearing shown on the map. At 2.5 m/s or more, the fix bearing is used and
        // remembered with its position. Once stopped, the remembered bearing stays only after at
        // least 3 distinct moving fixes, within 30 m of where it was taken, and while the compass
        // stays within 45 degrees of its reading at the stop; otherwise the memory is reset.
        val here = GeoPoints.fromLocation(fix)
        var bearing: Float? = if (fix.hasBearing()) fix.bearing else null
        val speed: Float? = if (fix.hasSpeed()) fix.speed else null
        val compass = compassHeading
        val fixTime = fix.elapsedRealtimeNanos / 1000000L
        val smoother = bearingSmoother
        // Repeated deliveries of the same fix do not count as extra moving fixes.
        val newFix = fixTime != smoother.lastFixAt
        smoother.lastFixAt = fixTime
        if (bearing != null && (speed ?: 0.0f) >= 2.5f) {
            if (newFix) {
                smoother.movingFixes++
            }
            // Normalizes to 0..360: -10 becomes (-10 + 360) % 360 = 350.
            bearing = (bearing % 360.0f + 360.0f) % 360.0f
            smoother.bearing = bearing
            smoother.anchor = here
            smoother.compassAtStop = null
        } else {
            val held = if (smoother.movingFixes < 3) null else smoother.bearing
            val anchor = smoother.anchor
            if (held != null && anchor != null && Util.distanceMeters(anchor, here) <= 30.0) {
                if (smoother.compassAtStop == null) {
                    smoother.compassAtStop = compass
                }
                val reference = smoother.compassAtStop
                // Signed difference folded into -180..180. Example: reference 350, compass 20
                // gives (20 - 350 + 540) % 360 - 180 = 30, so the bearing is held; compass 60
                // gives 70 and releases it.
                if (compass == null || reference == null ||
                    abs((compass - reference + 540.0f) % 360.0f - 180.0f) <= 45.0f
                ) {
                    displayBearing = held
                    return
                }
            }
            smoother.bearing = null
            smoother.anchor = null
            smoother.compassAtStop = null
            smoother.movingFixes = 0
            // After a reset, the moving bearing is used if fast enough, else the compass; when
            // there is no compass, the raw fix bearing, or null, is shown.
            if (bearing != null && (speed ?: 0.0f) >= 2.5f) {
                bearing = (bearing % 360.0f + 360.0f) % 360.0f
            } else if (compass != null) {
                bearing = compass
            }
        }
        displayBearing = bearing
    }

    fun updateTripStatus(trip: Trip, status: String) {
        // Replaces any record with the same code and appends the new one at the end, then persists
        // the list.
        val list = sharedTrips.filter { it.code != trip.code } + TripRecord(trip.code, trip.secret, status)
        sharedTrips = list
        prefs.saveTripRecords(sharedTrips)
    }

    /**
     * Guest mode counts as signed in, for navigation on the Welcome screen and offline-region
     * offers.
     */
    val isSignedIn: Boolean
        get() = guest || prefs.get("token") != null

    /**
     * Sends the status of each recorded trip except the one currently shared, one at a time in a
     * single job. A record is removed and the list persisted after its upload succeeds; failed
     * ones stay for the next call. Calls are ignored while a sync runs or when nothing is pending.
     */
    fun syncTrips() {
        val job = tripSyncJob
        if (job != null && job.isActive || !hasPendingTrips()) return
        tripSyncJob = viewModelScope.launch {
            // Iterates the list as it was at the start; reassignments inside the loop replace
            // sharedTrips without affecting this pass.
            for (record in sharedTrips) {
                if (record.code == activeTrip?.code) continue
                runCatching { api.updateTripStatus(record.code, record.secret, record.status) }
                    .onSuccess {
                        sharedTrips = sharedTrips.filter { it.code != record.code }
                        prefs.saveTripRecords(sharedTrips)
                    }
            }
        }
    }

    /**
     * Resolved in the app language through localizedContext, not the system locale.
     */
    fun getString(id: Int, vararg args: Any): String = localizedContext.getString(id, *args)

    /**
     * The server's answer replaces the whole saved-places list.
     */
    fun savePlace(label: String, target: Destination) {
        if (blockedByProfile()) return
        viewModelScope.launch {
            runCatching { places = api.savePlace(label, target) }.onFailure { showError(it) }
        }
    }

    fun showMessage(id: Int) {
        message = Notice(getString(id))
    }

    /**
     * Starts a text search. Input shorter than 2 characters after trimming clears results and
     * errors without a request. A remembered answer for the query is shown at once; otherwise, if
     * nothing is on screen yet, local index hits are shown while the network search runs.
     */
    fun search(query: String, immediate: Boolean) {
        searchQuery = query
        searchCategory = null
        searchJob?.cancel()
        val trimmed = query.trim()
        if (trimmed.length < 2) {
            searchResults = emptyList()
            searchSelection = null
            searching = false
            searchError = null
            searchOffline = false
            return
        }
        val lang = language
        // Example: " ab " trims to "ab", long enough to be looked up in the cache and sent.
        val cached = offlineSearch.cached(trimmed, lang)
        if (cached != null) {
            searchResults = cached
            searchError = null
            searchOffline = false
        } else if (searchResults.isEmpty()) {
            searchResults = offlineSearch.searchLocal(trimmed)
        }
        searching = true
        searchJob = viewModelScope.launch {
            runSearch(trimmed) { api.search(trimmed, immediate) }
        }
    }

    /**
     * Runs a category search, cached under "#" plus the category so it cannot collide with a text
     * query; the label fills the search box and serves the offline fallback.
     */
    fun searchByCategory(category: String, label: String) {
        searchJob?.cancel()
        searchQuery = label
        searchCategory = category
        searchSelection = null
        val key = "#$category"
        searchResults = offlineSearch.cached(key, language) ?: emptyList()
        searchError = null
        searchOffline = false
        searching = true
        searchJob = viewModelScope.launch {
            runSearch(key) { api.searchCategory(category) }
        }
    }

    /**
     * Runs an account task with the shared busy flag. A second call while busy is ignored, onDone
     * runs only after the task succeeds, errors become authError, and the finally block clears
     * busy even on cancellation.
     */
    fun runAccountAction(onDone: () -> Unit, action: suspend () -> Unit) {
        if (loading) return
        if (prefs.storageUnavailable) {
            authError = getString(R.string.err_private_storage)
            return
        }
        loading = true
        authError = null
        viewModelScope.launch {
            try {
                action()
                onDone()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                authError = errorMessage(e)
            } finally {
                loading = false
            }
        }
    }

    /**
     * Records whether a screen or overlay is shown and starts or stops the sensors to match.
     * Showing one re-checks location and starts the compass once, using the orientation client
     * when present and the raw sensor otherwise or if the client fails. Hiding the last stops the
     * compass and, unless navigating, the location tracker.
     */
    fun setScreenVisible(key: String, visible: Boolean) {
        val screens = visibleScreens
        if (visible) {
            screens.add(key)
        } else {
            screens.remove(key)
        }
        val empty = screens.isEmpty()
        uiVisible = !empty
        val sensor = headingSensor
        if (visible) {
            refreshLocationStatus()
            val client = sensor.orientationClient
            if (!sensor.started && (sensor.rotationSensor != null || client != null)) {
                sensor.started = true
                if (client == null) {
                    sensor.startSensor()
                } else {
                    val result = runCatching {
                        // The builder takes a sampling period in microseconds: 20000 gives 50
                        // updates a second.
                        client.requestOrientationUpdates(
                            DeviceOrientationRequest.Builder(20000L).build(),
                            ContextCompat.getMainExecutor(sensor.context),
                            sensor.listener,
                        ).addOnFailureListener { sensor.startSensor() }
                    }
                    if (result.exceptionOrNull() != null) {
                        sensor.startSensor()
                    }
                }
            }
            val guide = voice
            // A stale speech engine is shut down and rebuilt when the UI comes back.
            if (guide.engineStale) {
                guide.cache.clear()
                guide.currentEngine = null
                guide.tts?.shutdown()
                guide.initEngine(null)
            }
            viewModelScope.launch { refreshMapData(force = false) }
        } else if (empty) {
            sensor.stop()
            if (guidance == null) {
                locationTracker.stop()
            }
        }
        // Re-evaluated on both show and hide, since presence depends on uiVisible.
        startPresence()
        if (visible) {
            syncTrips()
        }
    }

    /**
     * Switches the app language: persists it, rebuilds the localized context, re-voices the guide,
     * and clears announcements before reloading them so none in the old language remain. Weather
     * is refetched only if some is shown, and the server is told the new language when a user
     * exists, ignoring failures.
     */
    override fun setLanguage(code: String) {
        prefs.sharedPreferences.edit().putString("lang", code).apply()
        language = code
        localizedContext = createLocalizedContext(code)
        val guide = voice
        guide.language = code
        guide.cache.clear()
        guide.refresh()
        announcements = emptyList()
        loadLocalizedContent()
        if (weather != null) {
            refreshWeather(true)
        }
        if (user != null) {
            viewModelScope.launch { runCatching { api.updateLanguage(code) } }
        }
    }

    /**
     * Separator between parts of one line: a spaced middle dot for English, U+060C followed by a
     * space for any other language.
     */
    fun separator(): String {
        if (language == "en") {
            return " \u00b7 "
        }
        return "\u060c "
    }

    /**
     * True when any record other than the active trip's is waiting for upload.
     */
    fun hasPendingTrips(): Boolean = sharedTrips.any { it.code != activeTrip?.code }

    /**
     * Releases the speech engine on its handler thread, stops both trackers and clears the
     * navigation notification when the view model is destroyed.
     */
    override fun onCleared() {
        val guide = voice
        guide.handler.post { guide.shutdown() }
        locationTracker.stop()
        headingSensor.stop()
        app.navNotification.publish(null)
    }

    /**
     * The city named by the weather response, else the default city's name only when the fallback
     * point was used, else null.
     */
    fun weatherCity(): String? {
        val current = weather
        if (current != null) {
            val city = current.city
            if (city != null) return city
        }
        if (usingDefaultCity) {
            return getString(R.string.city_baghdad)
        }
        return null
    }

    /**
     * Persists and applies the voice switch; disabling stops speech on the guide's handler thread.
     */
    fun setVoiceEnabled(enabled: Boolean) {
        prefs.sharedPreferences.edit().putBoolean("voice", enabled).apply()
        voiceEnabled = enabled
        val guide = voice
        guide.enabled = enabled
        if (!enabled) {
            guide.handler.post { guide.stop() }
        }
    }

    /**
     * Surfaces only errors that end or block the session; any other error from a background
     * account refresh stays silent.
     */
    fun handleSessionError(e: Throwable) {
        val codes = setOf("auth_required", "banned", "profile_required", "integrity_session")
        if ((e as? ApiException)?.code in codes) {
            showError(e)
        }
    }

    /**
     * Reloads announcements for the current language, with the token when one exists; the
     * generation check keeps an older load from overwriting a newer one.
     */
    fun loadLocalizedContent() {
        val lang = language
        val token = prefs.get("token")
        val generation = ++contentGeneration
        contentJob?.cancel()
        contentJob = viewModelScope.launch {
            runCatching { api.fetchAnnouncements(lang, token) }
                .onSuccess { if (generation == contentGeneration) announcements = it }
        }
    }

    /**
     * The route's limit wins during navigation; otherwise the limit the pipeline stored in
     * speedLimit.
     */
    fun effectiveSpeedLimit(): Int? {
        val state = navState
        if (state != null) {
            val limit = state.speedLimit
            if (limit != null) return limit
        }
        return speedLimit
    }

    /**
     * Handles a tap on an ad: the click is tracked in the background, then the ad's action runs.
     * Calls and links go through pendingAction and openUrl; a place becomes the destination, or
     * during navigation is saved first in recents (deduplicated by point) so the running trip is
     * not replaced. The ad and its sheet are then closed.
     */
    fun openAd(ad: Ad) {
        viewModelScope.launch { runCatching { api.trackAd(ad.id, "click") } }
        val action = ad.action
        if (action == "call") {
            val phone = ad.phone
            if (phone != null) {
                pendingAction = CallAction(phone)
            }
        } else if (action == "url") {
            val url = ad.url
            if (url != null) {
                openUrl(url)
            }
        } else {
            val point = ad.point
            if (point != null) {
                val target = Destination(ad.title, ad.advertiser, point)
                if (guidance != null) {
                    prefs.saveRecents(listOf(target) + prefs.recents().filter { it.point != point })
                    showMessage(R.string.ad_saved_for_later)
                } else {
                    navigateTo(target)
                }
            }
        }
        currentAd = null
        if (sheet is AdSheet) {
            sheet = ClosedSheet
        }
    }

    /**
     * Recomputes the location flags; the precise-permission and GPS flags are raised only while
     * location is on. The tracker is started in navigation mode while guidance runs.
     */
    fun refreshLocationStatus() {
        val tracker = locationTracker
        locationOff = !tracker.isEnabled()
        preciseLocationDenied = !locationOff && ContextCompat.checkSelfPermission(
            tracker.context,
            "android.permission.ACCESS_FINE_LOCATION",
        ) != PackageManager.PERMISSION_GRANTED
        gpsOff = !locationOff && !tracker.gpsEnabled()
        if (!locationOff) {
            tracker.start(guidance != null)
        }
    }

    /**
     * The HashSet add returns false for a repeat, so each ad's view is tracked once per view
     * model.
     */
    fun trackAdImpression(ad: Ad) {
        if (seenAds.add(ad.id)) {
            viewModelScope.launch { runCatching { api.trackAd(ad.id, "view") } }
        }
    }

    /**
     * Clears the badge at once; the server call runs in the background and failures are ignored.
     */
    fun openAnnouncements() {
        announcementBadge = false
        viewModelScope.launch { runCatching { api.markAnnouncementsRead() } }
    }

    /**
     * Starts guidance on the selected route; does nothing while guiding or when the index has no
     * route. The route list is narrowed to that route, a session is built from the current voice
     * settings and map data, and the first maneuver is spoken. The UI, notification and location
     * tracker then switch to navigation, and a foreground service starts when any location
     * permission is granted.
     */
    fun startNavigation() {
        if (guidance != null) return
        val route = routes.getOrNull(selectedRoute) ?: return
        // Voids any route request still in flight so it cannot replace the narrowed list.
        routeRequestId++
        routesJob?.cancel()
        routesLoading = false
        routes = listOf(route)
        selectedRoute = 0
        val lang = language
        val guide = voice
        guide.language = lang
        guide.cache.clear()
        guide.refresh()
        guide.enabled = voiceEnabled
        if (!guide.enabled) {
            guide.handler.post { guide.stop() }
        }
        val context = getApplication<Application>()
        val spoken = guide.localize(context)
        val spokenLanguage = guide.spokenLanguage
        val session = GuidanceSession(route, spoken, spokenLanguage, guide, camerasEnabled, serverConfig)
        // Seeds the session with the map data already loaded, so alerts exist before the first
        // refresh.
        session.update(mapData)
        val first = session.maneuvers.firstOrNull()
        if (first != null) {
            val text = Maneuvers.describe(spoken, first, spokenLanguage)
            guide.speak(Utterance(text, listOf(Maneuvers.cue(first)), 4), true)
        }
        navState = session.state
        routeAlerts = session.alerts.items
        guidance = session
        mapDataOrigin = null
        tripFinished = false
        followLocation = true
        sheet = ClosedSheet
        detailMarkers = emptyList()
        navLoggedDistance = 0L
        val now = System.currentTimeMillis()
        // Backdated so a full ad interval has passed 2 minutes after the start. Example: with the
        // default 600 s, lastAdAt = now - 600000 + 120000, 480 s in the past.
        lastAdAt = now - (serverConfig?.adInterval ?: 600) * 1000L + 120000L
        // LocationSink asks for an ad once the car is 4 km from where the trip started.
        lastRouteOrigin = location?.let { GeoPoints.fromLocation(it) }
        // true is the navigation mode, matching refreshLocationStatus passing guidance != null.
        locationTracker.start(true)
        val state = navState
        if (state != null) {
            app.navNotification.publishRoute(null, navSummary(state))
        }
        // Either fine or coarse location is enough to start the service.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED
        ) {
            try {
                context.startForegroundService(Intent(context, NavService::class.java))
            } catch (e: Throwable) {
                // Start failures are ignored.
            }
        }
        // Android 13 and later need the runtime notification permission, so the UI is asked to
        // request it.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            pendingAction = NotificationPermissionAction
        }
    }

    /**
     * Runs a sign-in task with the shared busy flag and then refreshes the account. The flag stays
     * set until loadAccount returns, so the profile fetch counts as part of signing in. Failures
     * of the task become authError; loadAccount handles its own.
     */
    fun signIn(action: suspend () -> Unit) {
        if (loading) return
        if (prefs.storageUnavailable) {
            authError = getString(R.string.err_private_storage)
            return
        }
        loading = true
        authError = null
        viewModelScope.launch {
            runCatching { action() }
                .onSuccess { loadAccount() }
                .onFailure { authError = errorMessage(it) }
            loading = false
        }
    }

    /**
     * Fetches weather when forced, or when the UI is visible, not navigating, and on the map or
     * weather screen. Weather more than 10 km from the new point is cleared first. Unforced calls
     * are skipped within 60 s after a failure or 20 min after a success, provided the last request
     * was within 5 km. Example: success 5 min ago and moved 2 km is skipped; moved 6 km fetches.
     */
    fun refreshWeather(force: Boolean) {
        if (force || uiVisible && navState == null && listOf(Screen.Map, Screen.Weather).contains(screen)) {
            val point = serviceAreaPoint()
            usingDefaultCity = point == GeoPoints.DEFAULT
            val current = weather
            if (current != null && Util.distanceMeters(current.point, point) > 10000.0) {
                weather = null
            }
            if (!weatherLoading) {
                val now = clock()
                val interval = if (weatherFailed) 60000 else 1200000
                if (!force && now - weatherFetchedAt < interval) {
                    val last = weatherOrigin
                    if (last != null && Util.distanceMeters(last, point) < 5000.0) {
                        return
                    }
                }
                weatherOrigin = point
                weatherLoading = true
                weatherError = null
                val lang = language
                viewModelScope.launch {
                    // A failure is recorded even if the request is no longer current, and
                    // weatherFetchedAt moves only on success.
                    runCatching { api.fetchWeather(point, lang) }
                        .onSuccess {
                            if (isCurrentWeatherRequest(lang, point)) {
                                weather = it
                                weatherFailed = false
                                weatherFetchedAt = clock()
                            }
                        }
                        .onFailure {
                            weatherFailed = true
                            weatherError = errorMessage(it)
                        }
                    weatherLoading = false
                }
            }
        }
    }

    /**
     * Submits a support issue and returns the server's result. Asking for the location without a
     * fix throws "location_required", which errorMessage maps to the no-location text. The subject
     * is trimmed, and blank details are sent as no body.
     */
    suspend fun reportIssue(category: String, subject: String, details: String, attachLocation: Boolean, email: String? = null): Int? {
        val current = location
        val point = if (attachLocation && current != null) GeoPoints.fromLocation(current) else null
        if (attachLocation && point == null) {
            throw ApiException("location_required")
        }
        val trimmedSubject = subject.trim()
        val trimmedDetails = details.trim()
        val body = if (trimmedDetails.isBlank()) null else trimmedDetails
        return api.reportIssue(category, trimmedSubject, body, email, point)
    }

    // Suggests the smallest offline region that contains the current position.
    fun offerOfflineRegion(fix: Location) {
        // Only with automatic maps on and a signed-in or guest session. The first entry of REGIONS
        // is skipped, and each region is tested against its first box only. Among regions
        // containing the fix, the smallest box by degree area wins. A region is offered only if it
        // was never dismissed and not yet offered in this run, directly when the maps are ready or
        // else queued until they load.
        if (autoMaps && isSignedIn) {
            val latitude = fix.latitude
            val longitude = fix.longitude
            val candidates = OfflineMaps.REGIONS.drop(1).filter { region ->
                val box = region.boxes[0]
                latitude <= box.north && box.south <= latitude && longitude <= box.east && box.west <= longitude
            }
            val region = candidates.minByOrNull { candidate ->
                val box = candidate.boxes[0]
                (box.east - box.west) * (box.north - box.south)
            }
            if (region != null) {
                val id = region.id
                if (!prefs.dismissedRegions().contains(id) && promptedRegions.add(id)) {
                    val maps = offlineMaps
                    val offer: (Any?) -> Unit = { maps.suggest(region) }
                    if (maps.ready) {
                        offer(maps.state.value)
                        return
                    }
                    maps.pendingCallbacks.add(offer)
                    maps.load()
                }
            }
        }
    }

    /**
     * Uploads presence once, when no earlier upload is running and a token and user exist;
     * sharableLocation decides inside the job whether anything is sent, and failures are ignored.
     */
    fun startPresence() {
        val job = presenceJob
        if (job == null || !job.isActive) {
            if (prefs.get("token") != null && user != null) {
                val token = prefs.get("token")
                presenceJob = viewModelScope.launch {
                    val shared = sharableLocation()
                    if (shared != null) {
                        runCatching { api.sendPresence(token, shared) }
                    }
                }
            }
        }
    }

    /**
     * Back handling. Onboarding ignores it. Welcome returns to the map only when signed in and not
     * busy. A station returns to the screen before it, or the map if that was a station too. Side
     * screens return to their previous screen. On the map it closes, in order, a sheet, then an ad
     * (restarting the ad timer), then a route preview that is not being navigated.
     */
    override fun goBack() {
        if (screen != Screen.Onboarding) {
            if (screen == Screen.Welcome) {
                if (!isSignedIn || loading) return
                authError = null
                screen = Screen.Map
            } else if (screen == Screen.Station) {
                val previous = previousScreen
                screen = if (previous == Screen.Station) Screen.Map else previous
            } else if (screen != Screen.Offline && screen != Screen.Sos && screen != Screen.Leaderboard &&
                screen != Screen.Voices && screen != Screen.Support && screen != Screen.DeleteAccount &&
                screen != Screen.Weather
            ) {
                if (screen != Screen.Map) {
                    screen = Screen.Map
                } else if (sheet != ClosedSheet) {
                    sheet = ClosedSheet
                } else if (currentAd != null) {
                    currentAd = null
                    lastAdAt = System.currentTimeMillis()
                } else {
                    if (guidance != null || destination == null) return
                    clearRoutes()
                }
            } else {
                screen = if (previousScreen == screen) Screen.Map else previousScreen
            }
        }
    }

    /**
     * Copies the application's configuration with the locale for the code, so resources resolve in
     * the app language while keeping the other settings.
     */
    fun createLocalizedContext(code: String): Context {
        val base = getApplication<Application>()
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(VoiceGuide.localeFor(code))
        return base.createConfigurationContext(configuration)
    }

    fun categoryLabel(key: String): String = Categories.label(localizedContext, key, serverConfig, language)

    /**
     * Replaces any running navigation with a new destination: guidance stops first, the map opens,
     * the target moves to the front of recents without duplicates by point, and routes are loaded.
     */
    fun navigateTo(target: Destination) {
        if (guidance != null) {
            stopNavigation()
        }
        destination = target
        screen = Screen.Map
        sheet = ClosedSheet
        prefs.saveRecents(listOf(target) + prefs.recents().filter { it.point != target.point })
        loadRoutes()
    }

    /**
     * Keeps hazards within 5 km of the fix; without a fix none are kept.
     */
    fun nearbyHazards(list: List<Hazard>): List<Hazard> {
        val current = location
        if (current != null) {
            val here = GeoPoints.fromLocation(current)
            return list.filter { Util.distanceMeters(here, it.point) <= 5000.0 }
        }
        return emptyList()
    }

    /**
     * Applies changed server config and camera setting to a running session: alerts of kind 'r'
     * get their level recomputed, the session is updated with empty map data, and the state and
     * alerts are republished.
     */
    fun applyAlertSettings() {
        val session = guidance
        if (session != null) {
            val alerts = session.alerts
            val config = serverConfig
            val cameras = camerasEnabled
            session.config = config
            session.camerasEnabled = cameras
            alerts.config = config
            alerts.items = alerts.items.map { alert ->
                if (alert.kind == 'r') {
                    alert.copy(level = alerts.levelFor(alert.type, alert.limit, alert.speed, alert))
                } else {
                    alert
                }
            }
            session.update(MapData.EMPTY)
            navState = session.state
            routeAlerts = alerts.items
        }
    }

    /**
     * Persisted first so the choice survives a restart, then applied through the renamed private
     * setter.
     */
    fun setNorthUp(enabled: Boolean) {
        prefs.sharedPreferences.edit().putBoolean("north_up", enabled).apply()
        northUp = enabled
    }

    // Returns true when the action has to wait for sign-in or a complete profile.
    fun blockedByProfile(): Boolean {
        // When the user and token exist, only an incomplete profile blocks, sending the user to
        // the Profile screen. Otherwise, including guest mode, cached account data is dropped and
        // the Welcome screen opens.
        if (user != null && prefs.get("token") != null) {
            val profile = user!!
            if (!profile.needsProfile) return false
            sheet = ClosedSheet
            screen = Screen.Profile
            showMessage(R.string.profile_complete)
            return true
        }
        user = null
        places = emptyList()
        achievements = null
        referral = null
        screen = Screen.Welcome
        return true
    }

    /**
     * Selects a voice pack by id, or clears it with null; an id that cannot be loaded changes
     * nothing. The generation bump stops a pending automatic choice, and "voice_auto" keeps one
     * from ever running. The guide is then reloaded with the new pack.
     */
    fun selectVoicePack(id: String?) {
        val pack = if (id != null) voicePacks.load(id) else null
        if (id != null && pack == null) return
        voicePackGeneration += 1L
        val sp = prefs.sharedPreferences
        sp.edit().putString("voice_pack", id).apply()
        sp.edit().putBoolean("voice_auto", true).apply()
        selectedVoicePack = id
        val guide = voice
        guide.pack = pack
        guide.cache.clear()
        guide.refresh()
        guide.reload()
    }

    /**
     * Notification text: distance to the next maneuver and its description, or the arrival text,
     * then the ETA, joined with separator. When neither applies, the head is empty and the text
     * starts with the separator.
     */
    fun navSummary(state: NavState): String {
        val next = state.maneuver
        val head = if (state.arrived) {
            getString(R.string.nav_arrive)
        } else if (next != null) {
            Util.formatDistance(localizedContext, state.maneuverDistance, language, false) + separator() +
                Maneuvers.describe(localizedContext, next, language)
        } else {
            ""
        }
        return head + separator() + getString(R.string.eta_at, Util.formatTime(state.eta, language))
    }

    /**
     * Hazards are always limited to those within 5 km. Hidden categories also drop POIs and
     * stations whose brand maps to a hidden key, and "events" hides all events; with nothing
     * hidden, only hazards are filtered.
     */
    fun filterMapData(data: MapData): MapData {
        val hazards = data.hazards
        if (hiddenCategories.isEmpty()) {
            return data.copy(hazards = nearbyHazards(hazards))
        }
        val pois = data.pois.filter { !hiddenCategories.contains(Categories.of(it.brand).key) }
        val stationList = data.stations.filter { !hiddenCategories.contains(Categories.of(it.brand).key) }
        val events = if (hiddenCategories.contains("events")) emptyList() else data.events
        return MapData(pois, stationList, events, hazards).copy(hazards = nearbyHazards(hazards))
    }

    /**
     * Drops the destination and any route preview and voids a pending route request; navigation
     * state itself is left as it is.
     */
    fun clearRoutes() {
        routeNeedsLocation = false
        routeRequestId++
        routesJob?.cancel()
        routesLoading = false
        routeError = null
        destination = null
        routes = emptyList()
        selectedRoute = 0
    }

    /**
     * Called on each camera move. Weather is re-checked, and outside navigation map data is
     * refreshed with the previous request cancelled, so only the last move's area loads. At zoom
     * 13 and above, when the server allows details and the view spans at most 0.5 degree of
     * latitude, detail markers load once per area key. Below zoom 13 they are cleared; wider views
     * at high zoom keep the old ones.
     */
    fun onCameraMoved(bounds: DoubleArray, newZoom: Double) {
        visibleBounds = bounds
        zoom = newZoom
        refreshWeather(false)
        if (guidance == null) {
            mapMoveJob?.cancel()
            mapMoveJob = viewModelScope.launch { refreshMapData(force = false, reuseStations = true) }
            if (!(newZoom < 13.0) && guidance == null) {
                val config = serverConfig
                if ((config == null || config.detailsEnabled) && !(bounds[2] - bounds[0] > 0.5)) {
                    val key = boundsKey(bounds, newZoom)
                    if (key == detailKey) return
                    detailKey = key
                    detailJob?.cancel()
                    detailJob = viewModelScope.launch {
                        // Failures leave the previous markers in place.
                        runCatching { api.fetchDetails(bounds) }.onSuccess { detailMarkers = it }
                    }
                    return
                }
            }
            if (newZoom < 13.0) {
                detailMarkers = emptyList()
            }
        }
    }

    /**
     * The prompt is closed before the profile check, so it disappears even when the answer cannot
     * be sent.
     */
    fun answerNavPrompt(id: String, choice: Int, flag: Boolean) {
        dismissNavPrompt()
        if (blockedByProfile()) return
        viewModelScope.launch {
            runCatching { api.answerPrompt(id, choice, flag) }.onFailure { showError(it) }
        }
    }

    /**
     * Enters guest mode: ignored while busy; without a token any cached account data is dropped.
     * Onboarding is marked done and the map opens with location re-checked.
     */
    override fun continueAsGuest() {
        if (loading) return
        if (prefs.get("token") == null) {
            user = null
            places = emptyList()
            achievements = null
            referral = null
        }
        prefs.setGuest(true)
        guest = true
        prefs.sharedPreferences.edit().putBoolean("onboarded", true).apply()
        authError = null
        sheet = ClosedSheet
        screen = Screen.Map
        refreshLocationStatus()
    }

    /**
     * Opening the current screen again leaves previousScreen unchanged, so back still returns to
     * the earlier screen.
     */
    override fun openScreen(target: Screen) {
        if (target != screen) {
            previousScreen = screen
            screen = target
        }
    }

    /**
     * Removes an offline region: it is marked dismissed so it is not offered again, and dropped
     * from the downloaded list. The generation is bumped, the status stopped and its progress
     * cleared, each map region is set inactive and deleted, and the state is saved.
     */
    fun deleteOfflineRegion(id: String) {
        prefs.setDismissedRegions(prefs.dismissedRegions() + id)
        prefs.setDownloadedRegions(prefs.downloadedRegions() - id)
        val maps = offlineMaps
        val byId = maps.statuses.byId
        val status = byId.getOrPut(id) { RegionStatus() }
        status.generation++
        status.running = false
        status.progress.clear()
        maps.requested.remove(id)
        // Missing entries give null, handled as an empty list below.
        val regions = maps.regionsById.remove(id) as List<OfflineRegion>?
        for (region in regions ?: emptyList()) {
            region.setDownloadState(OfflineRegion.STATE_INACTIVE)
            maps.regionIds.remove(region.id)
            region.delete(maps.deleteCallback)
        }
        maps.save()
    }

    /**
     * Opens a station: the list or map copy is shown at once, then the full record replaces it
     * when the latest fetch returns. previousScreen is not overwritten when already on a station,
     * so back leaves the station screens. refreshOnly skips the navigation and only refetches.
     */
    fun openStation(id: Int, refreshOnly: Boolean) {
        val requestId = ++stationRequestId
        if (!refreshOnly) {
            previousScreen = if (screen == Screen.Station) previousScreen else screen
            val found = stations?.firstOrNull { it.id == id } ?: mapData.stations.firstOrNull { it.id == id }
            selectedStation = found
            screen = Screen.Station
            sheet = ClosedSheet
        }
        viewModelScope.launch {
            runCatching { api.fetchStation(id) }
                .onSuccess { if (requestId == stationRequestId) selectedStation = it }
        }
    }

    /**
     * Clears the prompt in both the session and the published state so it does not come back on
     * the next state copy.
     */
    fun dismissNavPrompt() {
        guidance?.prompt = null
        navState = navState?.copy(prompt = null)
    }

    // Only plain web links with a host and no user info are opened.
    fun openUrl(url: String) {
        // A string that fails to parse is ignored; only http or https with a non-blank host and no
        // user info becomes a UrlAction.
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        if (uri != null && listOf("http", "https").contains(uri.scheme)) {
            val host = uri.host
            if (host != null && !host.isBlank() && uri.userInfo == null) {
                pendingAction = UrlAction(url)
            }
        }
    }

    /**
     * Straight-line distance in metres from the current fix, or null without one.
     */
    fun distanceTo(point: GeoPoint): Double? {
        val current = location
        if (current != null) {
            return Util.distanceMeters(GeoPoints.fromLocation(current), point)
        }
        return null
    }

    /**
     * More than 4 km/h over the limit counts. Example: limit 60 is not exceeded at 64 and is at
     * 65.
     */
    fun isSpeeding(): Boolean {
        val limit = effectiveSpeedLimit()
        if (limit != null) {
            if (speedKmh > limit + 4) return true
        }
        return false
    }

    /**
     * Downloads a voice pack, ignoring a second request for a pack already downloading. Progress
     * is published per id; on success the pack is marked installed and optionally selected, errors
     * are shown, and the id is removed from voiceDownloads either way.
     */
    fun downloadVoicePack(pack: VoicePackInfo, select: Boolean) {
        if (voiceDownloads.containsKey(pack.id)) return
        voiceDownloads = voiceDownloads + (pack.id to 0.0f)
        viewModelScope.launch {
            runCatching {
                voicePacks.download(pack) { progress -> voiceDownloads = voiceDownloads + (pack.id to progress) }
            }.onSuccess {
                installedVoicePacks = installedVoicePacks + (pack.id to pack.version)
                if (select) selectVoicePack(pack.id)
            }.onFailure { showError(it) }
            voiceDownloads = voiceDownloads - pack.id
        }
    }

    /**
     * Requests routes from the current fix to the destination. Results and state are reset first,
     * and a missing destination just stops there. A response or error applies only while its
     * request id is current. Without a fix, routeNeedsLocation is raised and the no-location error
     * is both stored and shown.
     */
    fun loadRoutes() {
        routesJob?.cancel()
        val requestId = ++routeRequestId
        routeNeedsLocation = false
        routes = emptyList()
        routesLoading = false
        routeError = null
        val target = destination ?: return
        val current = location
        if (current != null) {
            val from = GeoPoints.fromLocation(current)
            routesLoading = true
            routesJob = viewModelScope.launch {
                runCatching { api.fetchRoutes(from, target.point) }
                    .onSuccess { if (requestId == routeRequestId) routes = it }
                    .onFailure { if (requestId == routeRequestId) routeError = errorMessage(it) }
                if (requestId == routeRequestId) routesLoading = false
            }
            return
        }
        routeNeedsLocation = true
        routeError = getString(R.string.err_no_location)
        showMessage(R.string.err_no_location)
    }

    /**
     * Ends navigation: speech stops, an unfinished shared trip is reported as stopped, and
     * sharing, session, alerts, ad and notification are cleared. The foreground service is stopped
     * and routes cleared; location continues in normal mode only if the UI is visible, and
     * presence is re-evaluated.
     */
    fun stopNavigation() {
        val guide = voice
        guide.handler.post { guide.stop() }
        if (activeTrip != null && !tripFinished) {
            val state = navState
            if (state != null) {
                reportTripProgress(state, "stopped")
            }
        }
        activeTrip = null
        sharingJob?.cancel()
        sharingJob = null
        sharingActive = false
        guidance = null
        mapDataOrigin = null
        navState = null
        routeAlerts = emptyList()
        currentAd = null
        app.navNotification.publish(null)
        val context = getApplication<Application>()
        context.stopService(Intent(context, NavService::class.java))
        clearRoutes()
        if (uiVisible) {
            locationTracker.start(false)
        } else {
            locationTracker.stop()
        }
        startPresence()
    }

    /**
     * With a status, the trip is finished and queued for sync; without one, the time is stamped
     * and the position, state and remaining route from the current progress are sent in the
     * background, ignoring failures. Nothing happens without an active trip.
     */
    fun reportTripProgress(state: NavState, status: String?) {
        val trip = activeTrip ?: return
        if (status != null) {
            finishTrip(trip, status)
            return
        }
        lastTripUpdateAt = System.currentTimeMillis()
        val current = location
        val session = guidance
        val token = prefs.get("token")
        val path = guidance?.geometry?.remaining(state.progress)
        viewModelScope.launch {
            runCatching { api.updateTrip(trip, session, token, current, state, path) }
        }
    }

    /**
     * Shows an error to the user; cancellation is ignored. "auth_required", "banned" and
     * "integrity_session" sign the user out and show the reason on Welcome, except during
     * onboarding, where they fall through to a plain message. "profile_required" opens the Profile
     * screen; anything else becomes a message.
     */
    fun showError(e: Throwable) {
        if (e is CancellationException) return
        val code = (e as? ApiException)?.code
        if (code != null) {
            when (code) {
                "auth_required", "banned", "integrity_session" -> {
                    user = null
                    places = emptyList()
                    achievements = null
                    referral = null
                    profileLoaded = false
                    sheet = ClosedSheet
                    if (screen != Screen.Onboarding) {
                        screen = Screen.Welcome
                        authError = errorMessage(e)
                        return
                    }
                }
            }
        }
        if (code == "profile_required") {
            sheet = ClosedSheet
            screen = Screen.Profile
            showMessage(R.string.profile_complete)
            return
        }
        message = Notice(errorMessage(e))
    }

    /**
     * Records the final status, clears the active trip if it is this one, and starts a sync so the
     * status can be uploaded now that the trip is no longer skipped.
     */
    fun finishTrip(trip: Trip, status: String) {
        updateTripStatus(trip, status)
        if (activeTrip?.code == trip.code) {
            activeTrip = null
        }
        syncTrips()
    }


    // ---- The names the Java screens and actions call, joined to the members above ----
    @JvmField val localStore: LocalStore = prefs
    /**
     * StateView wraps a getter and an optional setter; given one lambda, Java can only read it.
     */
    @JvmField val searchRaw = StateView({ searchCategory })
    @JvmField val sessionStatus = StateView({ leaderboard })
    @JvmField val recentLocations = StateView({ achievements ?: emptyList<Any>() })
    @JvmField val mapLoading = StateView({ routesLoading })
    /**
     * The setter casts its argument, so a value of another type throws ClassCastException.
     */
    @JvmField val selectedIndex = StateView({ selectedRoute }, { selectedRoute = it as Int })
    @JvmField val statsPeriod = StateView({ leaderboardPeriod }, { leaderboardPeriod = it as String })
    @JvmField val voicePack = StateView({ selectedVoicePack })
    @JvmField val versions = StateView({ installedVoicePacks })
    @JvmField val doubleState = StateView({ cameraZoom }, { cameraZoom = it as Double })
    @JvmField val needsRefresh = StateView({ preciseLocationDenied })
    @JvmField val needsLocation = StateView({ gpsOff })
    // States MapViewModel.kt does not hold: the level card (both names), the selected station id of the
    // fuel screens, the parked car, the voice catalog, stop-list clearing and price levels.
    @JvmField val mapLayer = ObservableState(null, null)
    /**
     * The same object as mapLayer, so writes through either name are seen by both.
     */
    @JvmField val lastRoute = mapLayer
    @JvmField val stats = ObservableState(null, null)
    @JvmField val initialPlace = ObservableState(null, null)
    @JvmField val voiceItems = ObservableState(null, null)
    @JvmField val voicesFailed = ObservableState(false, null)
    @JvmField val clearPending = ObservableState(false, null)
    /**
     * Filled in init once the server config arrives.
     */
    @JvmField val priceLevels = ObservableState(emptyMap<String, Int>(), null)
    @JvmField var pendingFlag = false

    // AppViewModel, as the auth, support and delete-account screens see this view model.
    override fun text(id: Int, vararg args: Any): String = getString(id, *args)
    override fun language(): String = language
    override fun storage(): LocalStore = prefs
    override fun errorMessage(): String? = authError
    override fun setError(message: String?) { authError = message }
    /**
     * Casts Java's objects to the callback and suspend task runAccountAction expects; other types
     * throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requestCode(onSent: Any?, task: Any?) = runAccountAction(onSent as () -> Unit, task as suspend () -> Unit)
    /**
     * Wraps the sign-in task so guest mode ends and the map opens only after it succeeds.
     */
    @Suppress("UNCHECKED_CAST")
    // Once the session starts (no longer a guest), the auth screen gives way to the map (loadAccount
    // then opens the profile when it is incomplete).
    override fun launch(task: Any?) = signIn { (task as suspend () -> Unit)(); guest = false; screen = Screen.Map }
    override fun currentUser(): UserInfo? = user
    override fun api(): ApiClient2 = api
    fun getApi(): ApiClient2 = api
    fun formatString(id: Int, vararg args: Any): String = getString(id, *args)
    fun getSeparator(): String = separator()
    /**
     * Returns the language code.
     */
    fun distanceUnit(): String = language
    override fun isBusy(): Boolean = loading
    fun isSubmitting(): Boolean = loading
    fun setBusy(busy: Boolean) { loading = busy }
    fun getNavInfo(): NavState? = navState
    fun isVoiceEnabled(): Boolean = voiceEnabled
    fun getStops(): List<Route> = routes
    fun isOffline(): Boolean = locationOff
    fun selectStation(id: Int, refreshOnly: Boolean) = openStation(id, refreshOnly)
    fun setPendingIntent(intent: Any?) { pendingLink = intent }
    fun getSearchText(): String = searchQuery
    fun isSearching(): Boolean = searching
    fun selectHashtag(category: String, label: String) = searchByCategory(category, label)
    fun getFilter(): String = fuelType
    /**
     * Built from the server config on each call; the trip settings read the same value.
     */
    fun getProfile(): SettingsProfile? = SettingsProfile.of(serverConfig)
    fun getTripSettings(): SettingsProfile? = getProfile()
    fun getRouteState(): MapData = mapData
    fun getVersions(): Map<String, Float> = voiceDownloads
    fun getCurrentStop(): Trip? = activeTrip
    fun hasPendingStop(): Boolean = hasPendingTrips()
    // Stopping the current share (ActionDispatcher 12, sign-out 17) ends it: recorded, no longer active, synced.
    fun updateStopStatus(trip: Trip, status: String) = finishTrip(trip, status)
    fun showToast(id: Int) = showMessage(id)
    fun redirectIfNeeded(): Boolean = blockedByProfile()
    fun updatePermissions() = refreshLocationStatus()
    fun refreshState() = refreshLocationStatus()
    fun refreshAccount() { viewModelScope.launch { loadAccount() } }
    fun loadWeather(force: Boolean) = refreshWeather(force)
    fun showOnMap() = loadRoutes()
    /**
     * Starts navigation when none runs, otherwise stops it.
     */
    fun toggleTracking() = if (guidance == null) startNavigation() else stopNavigation()

    // ---- The guidance state the Java location pipeline (LocationSink and its coroutines) keeps here ----
    @JvmField var lastRerouteTime = 0L
    /**
     * Time of the last trip progress upload; reportTripProgress stamps it.
     */
    @JvmField var lastShareTime = 0L
    @JvmField var lastBearing: Float? = null
    @JvmField val heading: CompassSensor = headingSensor
    @JvmField val tts: VoiceGuide = voice
    @JvmField val store: LocalStore = prefs
    /**
     * The notification line wraps the app's navigation notification.
     */
    @JvmField val display = Display(StatusLine(app.navNotification))
    /**
     * The pipeline writes each fix through this setter into the location state.
     */
    @JvmField val currentLocation = StateView({ location }, { location = it as Location? })
    @JvmField val compassBearing = StateView({ compassHeading }, { compassHeading = it as Float? })
    @JvmField val speedAlerts = StateView({ speedAlertsEnabled })
    @JvmField val fallbackLevel = StateView({ speedLimit }, { speedLimit = it as Int? })
    // LocationSink's parked spot is the parked-car card's state (initialPlace): HeaderEntry(point, time).
    @JvmField val parkedCar = object : ObservableState(null, null) {
        // A null car clears the card; otherwise the car's location and time become a HeaderEntry.
        override fun setValue(value: Any?) = initialPlace.setValue((value as ParkedCar?)?.let { HeaderEntry(MapPoint(it.location.lat, it.location.lng), it.time) })
    }
    @JvmField var homeLocation: GeoPoint? = null
    /**
     * Position at the start of navigation, set by startNavigation; null when there was no fix.
     */
    @JvmField var lastRouteOrigin: GeoPoint? = null
    // The speed-zone cache (LocationSink): no box loaded yet.
    @JvmField var cacheConfig: StopArgs? = StopArgs(null, null, null, null)
    /**
     * Last speed level the pipeline cached.
     */
    @JvmField var cachedLevel: Int? = null
    @JvmField var pendingReroute = false
    @JvmField var suppressed = false
    @JvmField var rerouting = false
    @JvmField var parkedSaved = false
    @JvmField var lastPollTime = 0L
    @JvmField var lastSyncTime = 0L
    @JvmField var stoppedSince = 0L
    @JvmField var lastStopQuery = 0L
    @JvmField var stopSuggestionTime = 0L
    /**
     * The pending reroute request of the pipeline.
     */
    @JvmField var rerouteJob: Job? = null
    /**
     * A stop suggestion for the UI, held as Compose state.
     */
    var stopSuggestion: Any? by mutableStateOf(null)

    // The notification line the pipeline writes (EaseApp.statusText, NavService's text).
    class Display(@JvmField val status: StatusLine)

    /**
     * Java pipeline names for members above; each forwards unchanged.
     */
    fun onLocation(fix: Location) = updateBearing(fix)
    fun getZoomLevel(): Int? = speedLimit
    fun updateOfflineRegion(fix: Location) = offerOfflineRegion(fix)
    fun startTokenRefresh() = startPresence()
    fun describeNavState(state: NavState): String = navSummary(state)
    fun getConfig(): ServerConfig? = serverConfig
    fun getShareSession(): Trip? = activeTrip
    fun pushShare(state: NavState, status: String?) = reportTripProgress(state, status)
    fun getRouteTarget(): Destination? = destination
    fun recalculateRoute() = loadRoutes()
    // LocationSink's speed in km/h (push on each fix, peek for the speed alert) is speedKmh.
    inner class SpeedCell { fun push(kmh: Int) { speedKmh = kmh }; fun peek(): Int = speedKmh }
    @JvmField val zoomLevel = SpeedCell()
    // Java callers' names: a station nav prompt's answer (ActionRunner), nearby map data (ActionDispatcher), the
    // phone overlay as a visible-screen key (ScreenActionDispatcher), and the camera left where MapActions
    // moved it (following stops).
    fun searchStation(id: String, choice: Int, flag: Boolean) = answerNavPrompt(id, choice, flag)
    /**
     * Forced, so the 30 s throttle does not apply.
     */
    fun refreshNearby() { viewModelScope.launch { refreshMapData() } }
    fun setOverlay(key: String, visible: Boolean) = setScreenVisible(key, visible)
    /**
     * Only sets whether the camera follows the car.
     */
    fun setMapVisible(visible: Boolean) { followLocation = visible }

    // ---- The names the first-commit Kotlin coroutines (presence upload, trip shares, place status) call ----
    var sharingLocation = false
    var lastLocationSent = 0L
    /**
     * Reads and replaces the pending trip records; the setter casts to List<TripRecord>.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val tripStopsState = StateView({ sharedTrips }, { sharedTrips = it as List<TripRecord> })
    val tripStops: List<TripRecord> get() = sharedTrips
    fun userId(): Int? = user?.id
    /**
     * Accuracy in metres as a Double, or null without a fix or accuracy.
     */
    fun currentAccuracy(): Double? = location?.let { if (it.hasAccuracy()) it.accuracy.toDouble() else null }
    fun currentPresence(): Trip? = activeTrip
    fun setSelectedPlace(place: Any?) { searchSelection = place }
    fun handleError(e: Throwable) = showError(e)
    fun reportError(e: Throwable) = showError(e)
    fun toast(id: Int) = showMessage(id)
    // Where the trip-share records are kept (the store's trip_stops).
    inner class StopStore { fun save(records: List<TripRecord>) = prefs.saveTripRecords(records) }
    /**
     * Persists trip records into the store.
     */
    @JvmField val stopStore = StopStore()
    // Presence uploads and trip shares each run under their own lock; currentTime/setTime are the account.
    val presenceLock = AsyncLock()
    val lock = a41()
    /**
     * Reads and writes the user state under another type name.
     */
    fun currentTime(): Time? = user
    fun setTime(time: Time?) { user = time }

    /**
     * Static forms for Java callers of members with default arguments.
     */
    companion object {
        // The Java callers' forms of the members with default arguments: mask bit i set means argument i
        // takes its default.
        // The location presence may share now (sharableLocation), under the coroutines' name.
        @JvmStatic
        fun getLastLocation(vm: MapViewModel): Location? = vm.sharableLocation()

        // Reloads the saved places in the background; the caller's continuation is not suspended.
        @JvmStatic
        fun reloadPlaces(vm: MapViewModel, continuation: Any?, mask: Int): Any? {
            // The mask and continuation are ignored: the reload is launched and Unit returned at
            // once, and a failed fetch leaves the old places.
            vm.viewModelScope.launch { runCatching { vm.places = vm.api.fetchPlaces() } }
            return Unit
        }

        /**
         * Bit 2 sends value as null and bit 4 sends extra as null; type has no default. Example:
         * mask 6 reports with neither value nor extra.
         */
        @JvmStatic
        fun startTrip(vm: MapViewModel, type: String, value: Int?, extra: Int?, mask: Int) =
            vm.report(type, if (mask and 2 != 0) null else value, if (mask and 4 != 0) null else extra)

        @JvmStatic
        fun `openScreen$default`(vm: MapViewModel, type: String, value: Int?, extra: Int?, mask: Int) =
            startTrip(vm, type, value, extra, mask)

        /**
         * Bit 1 keeps the current sort and bit 2 the current open-only filter; a non-default sort
         * must be non-null or !! throws.
         */
        @JvmStatic
        fun startSession(vm: MapViewModel, sort: String?, openOnly: Boolean, mask: Int) =
            vm.loadStations(if (mask and 1 != 0) vm.stationSort else sort!!, if (mask and 2 != 0) vm.stationsOpenOnly else openOnly)

        @JvmStatic
        fun `updateSort$default`(vm: MapViewModel, sort: String?, openOnly: Boolean, mask: Int) =
            startSession(vm, sort, openOnly, mask)

        /**
         * Bit 1 keeps the current period and bit 2 the current scope; non-default values must be
         * non-null.
         */
        @JvmStatic
        fun updateStatsFilter(vm: MapViewModel, period: String?, scope: String?, mask: Int) =
            vm.loadLeaderboard(if (mask and 1 != 0) vm.leaderboardPeriod else period!!, if (mask and 2 != 0) vm.leaderboardScope else scope!!)

        // Cache key for a map area on a grid of a quarter of its size, per zoom band.
        fun boundsKey(bounds: DoubleArray, zoom: Double): String {
            // Steps are a quarter of the span with a floor of 0.0001 so an empty area cannot
            // divide by zero. Zoom bands: below 12 is 0, 12 to under 15 is 1, 15 and above is 2.
            // Example: bounds 32.0, 44.0, 34.0, 48.0 at zoom 12 give steps 0.5 and 1.0 and the key
            // "64:44:68:48:1"; a pan that crosses no grid line keeps the key.
            var latStep = (bounds[2] - bounds[0]) / 4.0
            if (latStep < 0.0001) latStep = 0.0001
            var lngStep = (bounds[3] - bounds[1]) / 4.0
            if (lngStep < 0.0001) lngStep = 0.0001
            val level = if (zoom >= 15.0) 2 else if (zoom >= 12.0) 1 else 0
            return listOf(bounds[0] / latStep, bounds[1] / lngStep, bounds[2] / latStep, bounds[3] / lngStep)
                .joinToString(":") { floor(it).toLong().toString() } + ":" + level
        }
    }

    // The mark form's "business help" (a bound reference, PlaceEditContent): the contact page.
    fun businessContact() = openUrl("https://site.example/contact.php?topic=place&lang=$language")
    // The voice list's catalog load and retry (ScreenContentLambda's bound reference; VoiceItem.loadCatalog).
    fun loadVoices() = VoiceItem.loadCatalog(this)
    // The account screen's "show me on the map" switch (a bound reference, AccountContent).
    fun enablePresence(enabled: Boolean) = AccountSections.enablePresence(this, enabled)
    // ActionDispatcher's names (search-route): the destination an ETA share names; the nav prompt panel's close.
    fun getPendingAd(): PendingAd? = destination?.let { PendingAd(it.title, it.point) }
    /**
     * Closes the navigation prompt.
     */
    fun dismissPanel() = dismissNavPrompt()
    // MapActions kinds 1 and 5: a station's name and brand shown in the message sheet.
    fun showAd(info: PlaceInfo) { sheet = MessageSheet(listOf(info.name, info.label).filter { it.isNotBlank() }.joinToString(separator())) }
    // The parked car as its card and "walk to my car" read it: HeaderEntry(point, time in ms), from the store.
    init { prefs.getParkedCar()?.let { initialPlace.setValue(HeaderEntry(MapPoint(it.location.lat, it.location.lng), it.time)) } }
}

// PlaceStatusCoroutine's names: setLoading is setBusy (one busy flag); loadingState is the sheet.
fun MapViewModel.setLoading(busy: Boolean) = setBusy(busy)
/**
 * A new adapter on each read; writes replace the sheet and must be a Sheet.
 */
val MapViewModel.loadingState: StateView get() = StateView({ sheet }, { sheet = it as Sheet })
