/*
 * Keeps a fixed catalog of offline map packs, each a list of bounding boxes, and turns a pack
 * download into MapLibre offline regions, one region per box not yet covered. downloadPack reads
 * which part indexes the stored regions already carry in their metadata, queues the rest in the
 * pack's PackState and asks the offline manager to create a region for each, tagging it with pack
 * and part JSON. Region statuses come in through updateRegionStatus and flag changes through
 * setPackFlags, and both end in publishPackStates. That method rebuilds one PackSummary per pack
 * from regionsByPack, statusByRegionId, packStates and packFlags and pushes the whole map to
 * statesLive. initialize is guarded by a flag and registers a ManagerCallback with the offline
 * manager, and refresh clears the flag so it runs again.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;

public final class OfflinePackManager {

    public static boolean debugLogging;
    public static final long[] retryDelaysMs;
    /**
     * Holds 19 packs, which publishPackStates looks up by first matching name, so pack ids must be
     * unique. The size of a pack's bounds list is its part count and sets the index range that
     * downloadPack and the completion check walk.
     */
    public static final List<PackInfo> packCatalog;

    static {
        // A single OfflineTiles instance is passed to every createRegionDefinition call below.
        OfflineTiles tiles = new OfflineTiles();
        retryDelaysMs = new long[]{5000L, 5000L, 5000L, 5000L, 5000L, 5000L, 5500L, 5500L, 6500L, 4600L, 3200L, 1700L,
                1800L, 1300L, 800L};
        // The first entry, IQ, is built directly with one PackBounds. Every other entry comes from
        // createRegionDefinition with an id, three names, four coordinates and, for some, extra
        // coordinate quadruples given either as one 2D array or as separate arrays.
        packCatalog = MapUiUtilsKt.listOf(
                new PackInfo(
                        "IQ",
                        new LocalizedName(
                                "\u0627\u0644\u0639\u0631\u0627\u0642 (\u062e\u0631\u064a\u0637\u0629 \u0639\u0627\u0645\u0629)",
                                "\u0639\u06ce\u0631\u0627\u0642 (\u0646\u06d5\u062e\u0634\u06d5\u06cc \u06af\u0634\u062a\u06cc)",
                                "Iraq overview"
                        ),
                        MapUiUtilsKt.singletonListOf(
                                new PackBounds(29.0, 38.7, 37.4, 48.7, 0, 10)
                        )
                ),
                OfflineTiles.createRegionDefinition(tiles, "IQ-BG", "\u0628\u063a\u062f\u0627\u062f",
                        "\u0628\u06d5\u063a\u062f\u0627\u062f", "Baghdad", 32.836, 43.845, 33.775, 44.969),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-BA",
                        "\u0627\u0644\u0628\u0635\u0631\u0629",
                        "\u0628\u06d5\u0633\u0631\u06d5",
                        "Basra",
                        29.120,
                        46.567,
                        31.289,
                        49.107,
                        new double[][]{{30.400, 47.680, 30.640, 47.900}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-NI",
                        "\u0646\u064a\u0646\u0648\u0649",
                        "\u0646\u06d5\u06cc\u0646\u06d5\u0648\u0627",
                        "Nineveh",
                        34.898,
                        41.209,
                        37.061,
                        44.304,
                        new double[][]{{36.270, 43.050, 36.430, 43.220}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-AR",
                        "\u0623\u0631\u0628\u064a\u0644",
                        "\u0647\u06d5\u0648\u0644\u06ce\u0631",
                        "Erbil",
                        35.773,
                        43.589,
                        37.323,
                        45.072,
                        new double[][]{{36.120, 43.920, 36.280, 44.100}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-SU",
                        "\u0627\u0644\u0633\u0644\u064a\u0645\u0627\u0646\u064a\u0629",
                        "\u0633\u0644\u06ce\u0645\u0627\u0646\u06cc",
                        "Sulaymaniyah",
                        34.545,
                        44.527,
                        36.520,
                        46.347,
                        new double[]{35.510, 45.370, 35.610, 45.500},
                        new double[]{35.150, 45.950, 35.210, 46.020}
                ),
                OfflineTiles.createRegionDefinition(tiles, "IQ-DA", "\u062f\u0647\u0648\u0643",
                        "\u062f\u0647\u06c6\u06a9", "Duhok", 36.730, 42.348, 37.381, 44.101),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-KI",
                        "\u0643\u0631\u0643\u0648\u0643",
                        "\u06a9\u06d5\u0631\u06a9\u0648\u0648\u06a9",
                        "Kirkuk",
                        34.686,
                        43.352,
                        35.909,
                        44.799,
                        new double[][]{{35.400, 44.320, 35.520, 44.460}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-NA",
                        "\u0627\u0644\u0646\u062c\u0641",
                        "\u0646\u06d5\u062c\u06d5\u0641",
                        "Najaf",
                        29.873,
                        42.706,
                        32.362,
                        44.769,
                        new double[][]{{31.920, 44.260, 32.080, 44.410}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-KA",
                        "\u0643\u0631\u0628\u0644\u0627\u0621",
                        "\u06a9\u06d5\u0631\u0628\u06d5\u0644\u0627",
                        "Karbala",
                        32.159,
                        43.257,
                        32.847,
                        44.310
                ),
                OfflineTiles.createRegionDefinition(tiles, "IQ-BB", "\u0628\u0627\u0628\u0644",
                        "\u0628\u0627\u0628\u0644", "Babil", 32.099, 44.031, 33.087, 45.157),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-QA",
                        "\u0627\u0644\u0642\u0627\u062f\u0633\u064a\u0629",
                        "\u0642\u0627\u062f\u0633\u06cc\u06d5",
                        "Al-Qadisiyah",
                        31.295,
                        44.356,
                        32.418,
                        45.798
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-WA",
                        "\u0648\u0627\u0633\u0637",
                        "\u0648\u0627\u0633\u06cc\u062a",
                        "Wasit",
                        31.974,
                        44.532,
                        33.489,
                        46.565,
                        new double[][]{{32.470, 45.780, 32.540, 45.870}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-DI",
                        "\u062f\u064a\u0627\u0644\u0649",
                        "\u062f\u06cc\u0627\u0644\u06d5",
                        "Diyala",
                        33.118,
                        44.289,
                        35.110,
                        46.008,
                        new double[][]{{33.710, 44.600, 33.780, 44.680}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-SD",
                        "\u0635\u0644\u0627\u062d \u0627\u0644\u062f\u064a\u0646",
                        "\u0633\u06d5\u0644\u0627\u062d\u06d5\u062f\u062f\u06cc\u0646",
                        "Saladin",
                        33.647,
                        42.424,
                        35.698,
                        44.945,
                        new double[]{34.570, 43.640, 34.640, 43.720},
                        new double[]{34.160, 43.840, 34.230, 43.920}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-AN",
                        "\u0627\u0644\u0623\u0646\u0628\u0627\u0631",
                        "\u0626\u06d5\u0646\u0628\u0627\u0631",
                        "Anbar",
                        30.673,
                        38.793,
                        35.110,
                        44.160,
                        new double[]{33.390, 43.240, 33.460, 43.360},
                        new double[]{33.320, 43.730, 33.380, 43.820}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-DQ",
                        "\u0630\u064a \u0642\u0627\u0631",
                        "\u0632\u06cc\u0642\u0627\u0631",
                        "Dhi Qar",
                        30.529,
                        45.629,
                        32.004,
                        47.139,
                        new double[][]{{30.990, 46.200, 31.080, 46.300}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-MA",
                        "\u0645\u064a\u0633\u0627\u0646",
                        "\u0645\u06cc\u0633\u0627\u0646",
                        "Maysan",
                        31.124,
                        46.322,
                        32.868,
                        47.866,
                        new double[][]{{31.800, 47.100, 31.880, 47.190}}
                ),
                OfflineTiles.createRegionDefinition(
                        tiles,
                        "IQ-MU",
                        "\u0627\u0644\u0645\u062b\u0646\u0649",
                        "\u0645\u0648\u0633\u06d5\u0646\u0627",
                        "Muthanna",
                        29.059,
                        43.813,
                        31.755,
                        46.749,
                        new double[][]{{31.280, 45.250, 31.350, 45.330}}
                )
        );
    }

    /**
     * The application context, which downloadPack uses to read the display density.
     */
    public final Context context;
    /**
     * Read through getValue and cast to OfflineManager in downloadPack and initialize.
     */
    public final LazyValue managerCallback;
    /**
     * Maps a pack id to its list of OfflineRegion objects; a missing key is read as an empty list
     * everywhere.
     */
    public final HashMap regionsByPack;
    /**
     * Holds the latest OfflineRegionStatus keyed by region id, filled only by updateRegionStatus
     * for regions listed under a pack.
     */
    public final HashMap statusByRegionId;
    /**
     * Its states map holds one PackState per pack id, created on demand by downloadPack, with the
     * started flag, the set of queued part indexes and the generation stamped onto each
     * RegionRequest.
     */
    public final PackStateMap packStates;
    /**
     * Maps a pack id to a HeaderEntry of two booleans, and a pack without an entry reads as
     * (false, false). The first flag feeds the downloading decision and the second is copied into
     * PackSummary.
     */
    public final HashMap packFlags;
    /**
     * Holds the map from pack id to PackSummary, which each publishPackStates call replaces as a
     * whole.
     */
    public final ObservableState statesLive;
    /**
     * The same object as statesLive, exposed under a second name.
     */
    public final ObservableState statesView;
    public final ObservableState downloadingLive;
    /**
     * The same object as downloadingLive, which initialize sets to false.
     */
    public final ObservableState downloadingView;
    public final ArrayList pendingRequests;
    public final RetryPolicy retryPolicy;

    /**
     * Makes initialize run its body only once, until refresh clears it.
     */
    public boolean initialized;
    public boolean busy;

    public OfflinePackManager(Context ctx) {
        // Keeps the application context rather than the given one, so this manager does not hold
        // on to a shorter-lived context such as an activity.
        this.context = ctx.getApplicationContext();
        this.managerCallback = new LazyValue(new ManagerFactory(3, this));
        this.regionsByPack = new HashMap();
        this.statusByRegionId = new HashMap();
        this.packStates = new PackStateMap(1);
        // Summaries start as an empty map until the first publish.
        this.statesLive = ObservableStates.of(EmptyMaps.EMPTY);
        this.statesView = this.statesLive;
        this.downloadingLive = ObservableStates.of(Boolean.FALSE);
        this.downloadingView = this.downloadingLive;
        this.pendingRequests = new ArrayList();
        this.packFlags = new HashMap();
        this.retryPolicy = new RetryPolicy();
    }

    /**
     * Drops a status whose region is not in the list for packId, including any pack with no list
     * at all, and in that case nothing is republished.
     */
    public static final void updateRegionStatus(OfflinePackManager manager, String packId, OfflineRegion region,
            OfflineRegionStatus status) {
        List regions = (List) manager.regionsByPack.get(packId);
        if (!(regions == null ? EmptyLists.EMPTY : regions).contains(region)) {
            return;
        }
        // Keyed by region id, so a later status for the same region replaces the earlier one
        // before every pack summary is rebuilt.
        manager.statusByRegionId.put(region.getId(), status);
        manager.publishPackStates();
    }

    /**
     * Bit 2 of mask leaves the first flag unchanged and bit 4 leaves the second unchanged; an
     * unmasked second flag is set to TRUE. For example, downloadPack's mask 4 with requested TRUE
     * becomes setPackFlags(id, TRUE, null).
     */
    public static void setPackFlagsDefault(OfflinePackManager manager, String packId, Boolean requested, int mask) {
        Boolean fallback = Boolean.TRUE;
        manager.setPackFlags(packId, (mask & 2) != 0 ? null : requested, (mask & 4) != 0 ? null : fallback);
    }

    /**
     * Requests only the parts that no stored region covers and that no earlier call has queued, so
     * calling it again while parts are still queued creates no second region for them.
     */
    public final void downloadPack(PackInfo pack) {
        try {
            List bounds = pack.bounds;
            String packId = pack.name;
            Iterable regions = (List) this.regionsByPack.get(packId);
            if (regions == null) {
                regions = EmptyLists.EMPTY;
            }
            // 1 marks a region as actively downloading
            for (OfflineRegion region : (Iterable<OfflineRegion>) regions) {
                region.setDownloadState(1);
            }
            // Each region's metadata carries the index of the part it covers
            ArrayList downloadedParts = new ArrayList<>();
            // Collects the part index from each existing region's metadata JSON. A region whose
            // metadata fails to decode or has no integer part is skipped instead of aborting the
            // download.
            for (OfflineRegion region : (Iterable<OfflineRegion>) regions) {
                Object part;
                try {
                    byte[] metadata = region.getMetadata();
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    String json = new String(metadata, charset);
                    part = new JSONObject(json).getInt("part");
                } catch (Throwable e) {
                    part = new FailedResult(e);
                }
                if (part instanceof FailedResult) {
                    part = null;
                }
                Integer partIndex = (Integer) part;
                if (partIndex != null) {
                    downloadedParts.add(partIndex);
                }
            }
            // For example, three regions tagged 0, 0 and 2 give the set {0, 2}.
            Set downloaded = kotlin.collections.CollectionsKt.toSet(downloadedParts);
            // Part indexes run from 0 to bounds.size() - 1, one per PackBounds entry.
            int partCount = bounds.size();
            LinkedHashMap states = this.packStates.states;
            Object stateObject = states.get(packId);
            // A pack's first download creates its PackState in packStates.
            if (stateObject == null) {
                stateObject = new PackState();
                states.put(packId, stateObject);
            }
            PackState state = (PackState) stateObject;
            Set queued = state.queuedParts;
            // Setting started lets publishPackStates look at the queued set when it decides
            // whether the pack is downloading.
            state.started = true;
            int index = 0;
            IndexRange range = RangeUtils.until(0, partCount);
            ArrayList missingParts = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (true) {
                IndexRangeIterator rangeIterator = (IndexRangeIterator) iterator;
                if (!rangeIterator.hasMore) {
                    break;
                }
                Object next = rangeIterator.next();
                int part = ((Number) next).intValue();
                // For example, with four bounds, downloaded {0, 2} and queued {3}, only part 1 is
                // missing.
                if (!downloaded.contains(part) && !queued.contains(part)) {
                    missingParts.add(next);
                }
            }
            ArrayList requests = new ArrayList<>(ArraySets.sizeOf(missingParts));
            int missingCount = missingParts.size();
            int i = 0;
            // Each missing part goes into queued before its region is requested, so a repeat call
            // made in the meantime skips it. Each request carries the pack's current generation.
            while (i < missingCount) {
                Object next = missingParts.get(i);
                i++;
                int part = ((Number) next).intValue();
                ((Collection) queued).add(part);
                requests.add(new RegionRequest(part, state.generation, packId));
            }
            // Marks the pack as requested, clears the second flag and publishes before the early
            // return, so a pack with nothing missing is still flagged and summarized.
            setPackFlags(packId, Boolean.TRUE, Boolean.FALSE);
            if (requests.isEmpty()) {
                return;
            }
            int requestCount = requests.size();
            while (index < requestCount) {
                Object next = requests.get(index);
                index++;
                RegionRequest request = (RegionRequest) next;
                int part = request.partIndex;
                // The part index selects its bounds directly; it is below bounds.size() because
                // the missing list was built from that range.
                PackBounds partBounds = (PackBounds) bounds.get(part);
                double north = partBounds.north;
                double east = partBounds.east;
                double south = partBounds.south;
                double west = partBounds.west;
                LatLngBounds.Companion.a(north, east, south, west);
                // MapLibre's LatLngBounds takes north latitude, east longitude, south latitude,
                // west longitude, in that order, filled here from the matching PackBounds fields.
                LatLngBounds latLngBounds = new LatLngBounds(north, east, south, west);
                double minZoom = partBounds.minZoom;
                double maxZoom = partBounds.maxZoom;
                // For the cap below, a density of 3.0 gives a pixel ratio of 2.0, while 1.5 passes
                // through unchanged.
                float density = this.context.getResources().getDisplayMetrics().density;
                // Pixel ratio is capped at 2
                float pixelRatio = density > 2.0F ? 2.0F : density;
                // The final false is the definition's include-ideographs flag, so ideograph glyphs
                // are not part of the download.
                OfflineTilePyramidRegionDefinition definition = new OfflineTilePyramidRegionDefinition(
                        "https://tiles.example/style.php?t=dark",
                        latLngBounds,
                        minZoom,
                        maxZoom,
                        pixelRatio,
                        false
                );
                // The part key written here is what this method and publishPackStates read back to
                // learn which parts exist; for example {pack: IQ-BG, part: 0}.
                String metadata = new JSONObject().put("pack", packId).put("part", part).toString();
                // Encoded in UTF-8 to match the decoding above. createOfflineRegion reports its
                // result through RegionDownloadCallback, which gets the request and the pack.
                byte[] bytes = metadata.getBytes(kotlin.text.Charsets.UTF_8);
                ((OfflineManager) this.managerCallback.getValue())
                        .createOfflineRegion(definition, bytes, new RegionDownloadCallback(this, request, pack));
            }
            // Once every request has been sent, sets the first flag to TRUE again, leaves the
            // second flag as it currently stands and publishes again.
            setPackFlagsDefault(this, packId, Boolean.TRUE, 4);
        } catch (Throwable thrown) {
            // JSONObject.put declares a checked exception; it is passed on unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null argument keeps the stored value, and a missing entry starts from (false, false). For
     * example, stored (true, false) with (null, TRUE) becomes (true, true). It republishes every
     * summary even when nothing changed.
     */
    public final void setPackFlags(String packId, Boolean first, Boolean second) {
        HashMap flags = this.packFlags;
        HeaderEntry entry = (HeaderEntry) flags.get(packId);
        if (entry == null) {
            Boolean no = Boolean.FALSE;
            entry = new HeaderEntry(no, no);
        }
        boolean currentFirst = (Boolean) entry.first;
        boolean currentSecond = (Boolean) entry.second;
        Boolean newFirst = first != null ? first.booleanValue() : currentFirst;
        Boolean newSecond = second != null ? second.booleanValue() : currentSecond;
        flags.put(packId, new HeaderEntry(newFirst, newSecond));
        this.publishPackStates();
    }

    /**
     * Rebuilds the whole summary map from scratch on each call, so its cost grows with the number
     * of packs and regions.
     */
    public final void publishPackStates() {
        HashMap regionsByPack = this.regionsByPack;
        Set packIds = regionsByPack.keySet();
        HashMap flags = this.packFlags;
        Set flaggedIds = flags.keySet();
        // Covers packs that have regions as well as packs that only have flags, such as a pack
        // just requested whose regions do not exist yet.
        Iterable allIds = kotlin.collections.CollectionsKt.union(packIds, (Iterable) flaggedIds);
        int capacity;
        // Sizes the map from HeaderMaps.mapCapacity of the id count, but never below 16.
        Map summaries = new LinkedHashMap<>(
                (capacity = HeaderMaps.mapCapacity(ArraySets.sizeOf(allIds))) < 16 ? 16 : capacity);
        for (Object id : allIds) {
            String packId = (String) id;
            List regions = (List) regionsByPack.get(packId);
            if (regions == null) {
                regions = EmptyLists.EMPTY;
            }
            // Only regions with a recorded status count here, so statuses can be shorter than
            // regions.
            ArrayList statuses = new ArrayList<>();
            Iterator iterator = regions.iterator();
            while (iterator.hasNext()) {
                Long regionId = ((OfflineRegion) iterator.next()).getId();
                OfflineRegionStatus status = (OfflineRegionStatus) statusByRegionId.get(regionId);
                if (status != null) {
                    statuses.add(status);
                }
            }

            // Downloading while any region is active and unfinished, parts are queued,
            // or the pack was requested and not every region has reported yet
            boolean downloading;
            // For example, two regions where one has download state 1 and 40 of 100 resources done
            // give true at once. If both regions are finished, the queue is empty and the first
            // flag is true, it is still true while only one of the two has a status.
            computeDownloading: {
                checkActive: {
                    if (!statuses.isEmpty()) {
                        int size = statuses.size();
                        int i = 0;
                        OfflineRegionStatus status;
                        int downloadState;
                        do {
                            if (i >= size) {
                                break checkActive;
                            }
                            Object next = statuses.get(i);
                            i++;
                            status = (OfflineRegionStatus) next;
                            downloadState = status.getDownloadState();
                        } while (downloadState != 1
                                || status.getCompletedResourceCount() >= status.getRequiredResourceCount());
                        downloading = true;
                        break computeDownloading;
                    }
                }
                LinkedHashMap states = this.packStates.states;
                PackState state = (PackState) states.get(packId);
                PackState currentState;
                Set queued;
                // The pack must have been started by downloadPack and still have queued parts.
                if (state != null && state.started && (currentState = (PackState) states.get(packId)) != null
                        && (queued = currentState.queuedParts) != null && !((Collection) queued).isEmpty()) {
                    downloading = true;
                } else {
                    HeaderEntry entry = (HeaderEntry) flags.get(packId);
                    // A requested pack stops counting as downloading once every one of its regions
                    // has reported a status.
                    if (entry == null || !(Boolean) entry.first || statuses.size() >= regions.size()) {
                        downloading = false;
                    } else {
                        downloading = true;
                    }
                }
            }

            // Finds the first catalog entry with this pack id, or null for an id that is not in
            // the catalog.
            Iterator catalogIterator = packCatalog.iterator();
            Object found;
            do {
                if (!catalogIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = catalogIterator.next();
            } while (!((PackInfo) found).name.equals(packId));
            PackInfo pack = (PackInfo) found;
            // The expected part count comes from the catalog bounds, and for a pack outside the
            // catalog the region count is used instead.
            int total = pack != null ? pack.bounds.size() : regions.size();

            // Decodes metadata the same way as downloadPack; a region with unreadable metadata
            // adds no part index.
            ArrayList parts = new ArrayList<>();
            for (OfflineRegion region : (List<OfflineRegion>) regions) {
                Object part;
                try {
                    part = new JSONObject(new String(region.getMetadata(), kotlin.text.Charsets.UTF_8)).getInt("part");
                } catch (Throwable e) {
                    part = new FailedResult(e);
                }
                if (part instanceof FailedResult) {
                    part = null;
                }
                Integer partIndex = (Integer) part;
                if (partIndex != null) {
                    parts.add(partIndex);
                }
            }
            Set partSet = kotlin.collections.CollectionsKt.toSet(parts);

            int statusCount = statuses.size();
            // This sum and the two below add up, as long, the completed count, the required count
            // and the c field over regions with a status only, so a region without a status adds
            // nothing.
            long completedCount = 0L;
            int i1 = 0;
            while (i1 < statusCount) {
                Object next = statuses.get(i1);
                i1++;
                completedCount += ((OfflineRegionStatus) next).getCompletedResourceCount();
            }
            int statusCount1 = statuses.size();
            long requiredCount = 0L;
            int i2 = 0;
            while (i2 < statusCount1) {
                Object next = statuses.get(i2);
                i2++;
                requiredCount += ((OfflineRegionStatus) next).getRequiredResourceCount();
            }
            int statusCount2 = statuses.size();
            long completedSize = 0L;
            int i3 = 0;
            while (i3 < statusCount2) {
                Object next = statuses.get(i3);
                i3++;
                completedSize += ((OfflineRegionStatus) next).c;
            }

            // Copies the second flag into the summary, or false when the pack has no flag entry.
            HeaderEntry entry = (HeaderEntry) flags.get(packId);
            boolean secondFlag = entry != null && (Boolean) entry.second;

            // Complete when every region reported and finished, and every part index is present
            boolean complete;
            // For example, total 3 with three finished regions tagged 0, 1 and 1 is not complete
            // because part 2 is missing. A pack with no statuses, or with a total of 0, is never
            // complete.
            computeComplete: {
                notComplete: {
                    if (statuses.size() == regions.size() && !statuses.isEmpty()) {
                        if (!statuses.isEmpty()) {
                            int size3 = statuses.size();
                            int i4 = 0;
                            while (i4 < size3) {
                                Object next = statuses.get(i4);
                                i4++;
                                OfflineRegionStatus status = (OfflineRegionStatus) next;
                                if (status.getCompletedResourceCount() < status.getRequiredResourceCount()) {
                                    break notComplete;
                                }
                            }
                        }
                        if (total > 0) {
                            IndexRange range = RangeUtils.until(0, total);
                            allPresent: {
                                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                    Iterator rangeIterator = range.iterator();
                                    IndexRangeIterator partIterator;
                                    do {
                                        partIterator = (IndexRangeIterator) rangeIterator;
                                        if (!partIterator.hasMore) {
                                            break allPresent;
                                        }
                                    } while (partSet.contains(partIterator.nextInt()));
                                    break notComplete;
                                }
                            }
                            complete = true;
                            break computeComplete;
                        }
                    }
                }
                complete = false;
            }
            Boolean isComplete = complete;
            // Keys the summary by the pack id taken from the union.
            summaries.put(id, new PackSummary(completedCount, requiredCount, completedSize, downloading, secondFlag,
                    isComplete));
        }
        ObservableState states = this.statesLive;
        // Hands the finished map to statesLive in one updateState call.
        states.updateState(null, summaries);
    }

    /**
     * Sets downloadingLive to false, then passes a ManagerCallback bound to this manager to the
     * offline manager, which is obtained from the lazy holder at that point.
     */
    public final void initialize() {
        if (this.initialized) {
            return;
        }

        // The flag is set before the calls below, so an initialize that comes back in during them
        // returns at once.
        this.initialized = true;
        Boolean idle = Boolean.FALSE;
        ObservableState downloading = this.downloadingLive;
        downloading.updateState(null, idle);
        ((OfflineManager) this.managerCallback.getValue()).b(new ManagerCallback(this));
    }

    /**
     * Because of erasure the cast checks nothing, so the original exception, checked or not, is
     * thrown unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * although the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ActionDispatcher's retry: lists the stored regions again.
    public final void refresh() {
        // Clearing the flag lets initialize run its whole body again, setting downloading to false
        // and passing a new ManagerCallback.
        this.initialized = false;
        initialize();
    }

    // MapViewModel.kt's OfflineMaps.REGIONS: the pack catalog.
    public static final List<PackInfo> REGIONS = packCatalog;
}
