/*
 * Tracks progress along a planned route and keeps a live list of route alerts built from stops,
 * fuel stations and events. The constructor indexes the route geometry, gives every maneuver a
 * non-decreasing along-route distance, and seeds a StateHolder whose primary slot holds the sorted
 * alert list, secondary the RoadIndex and tertiary the settings profile. Each call to the static
 * update rebuilds the alerts named in a new snapshot, drops other alerts that lie inside the
 * viewport, snaps new items onto the route, then recomputes remaining time and arrival time in
 * progress.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ArrivalPredictor extends NavSession {
    public final RouteData route;
    public final Context context;
    public final String vehicleId;
    public final AlertQueue alerts;
    public boolean realtimeEnabled;
    public SettingsProfile settings;
    public RouteProgress progress;
    public final RoadIndex graph;
    public final ArrayList stops;
    /**
     * One along-route distance per maneuver, filled by the constructor loop; values never decrease
     * and the last one equals the road's total length.
     */
    public final double[] cumulativeDistances;
    public final StableSpeedTracker speedTracker;
    public final HashMap statusByKey;
    public final HashSet visitedStops;
    public final HashSet skippedStops;
    public final StateHolder alertState;
    public CameraAlert lastAlert;
    public long lastUpdateMillis;

    public ArrivalPredictor(RouteData routeData, Context context, String vehicleId, AlertQueue alerts, boolean realtimeEnabled, SettingsProfile settings) {
        // getClass throws NullPointerException on null, so a missing vehicleId or alert queue
        // fails here.
        vehicleId.getClass();
        alerts.getClass();
        this.route = routeData;
        this.context = context;
        this.vehicleId = vehicleId;
        this.alerts = alerts;
        this.realtimeEnabled = realtimeEnabled;
        this.settings = settings;
        this.graph = new RoadIndex(routeData.geometry);
        this.stops = routeData.maneuvers;
        this.cumulativeDistances = new double[stops.size()];
        this.speedTracker = new StableSpeedTracker(graph);
        this.statusByKey = new HashMap();
        this.visitedStops = new HashSet();
        this.skippedStops = new HashSet();
        ArrayList capturedSettings = routeData.initialAlerts;
        SettingsProfile profile = this.settings;
        StateHolder stateHolder = new StateHolder();
        stateHolder.secondary = graph;
        stateHolder.tertiary = profile;
        stateHolder.primary = CollectionJoiner.sortedWith(capturedSettings, new Ordering(10));
        this.alertState = stateHolder;
        double totalDistance = routeData.totalDistance;
        int durationSeconds = routeData.durationSeconds;
        Maneuver firstStop = (Maneuver) CollectionJoiner.firstOrNull(stops);
        // Arrival starts as now plus the route duration, e.g. 900 s gives now + 900000 ms.
        long eta = System.currentTimeMillis() + (((long) durationSeconds) * 1000);
        int startOffset = routeData.startOffset;
        this.progress = new RouteProgress(0.0, totalDistance, durationSeconds, eta, 0, firstStop, 0.0, null, 0, null, false, null, false, false, startOffset);
        int index = 0;
        int prevStartIndex = 0;
        for (Object element : stops) {
            int i = index + 1;
            if (index < 0) {
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
            Maneuver stop = (Maneuver) element;
            RoadIndex graphRef = this.graph;
            // The search starts at the previous match's segment index, so maneuvers are matched in
            // route order and a later one cannot land on an earlier segment.
            RoadSegment segment = graphRef.findSegment(stop.segmentStart, prevStartIndex, graphRef.points.size() - 1);
            double[] cumulative = this.cumulativeDistances;
            double start = segment != null ? segment.startDistance : 0.0;
            double previous = index > 0 ? cumulative[index - 1] : 0.0;
            // The max keeps the array non-decreasing: if maneuver 3 matches at 1200 but maneuver 2
            // sits at 1500, maneuver 3 gets 1500. With no segment, start is 0 and the previous
            // value is reused.
            cumulative[index] = Math.max(start, previous);
            if (segment != null) {
                // Advanced only on a match, so a miss leaves the next search window unchanged.
                prevStartIndex = segment.index;
            }
            index = i;
        }
        if (!stops.isEmpty()) {
            // The last maneuver is pinned to the road's end regardless of where it matched.
            this.cumulativeDistances[CollectionsUtil.lastIndex(stops)] = this.graph.totalLength;
        }
    }

    /**
     * Merges a RouteSnapshot into the alert list in predictor.alertState and refreshes
     * predictor.progress. Flag bit 2 discards the viewport and bit 4 forces includeCameras to
     * false. The viewport is read as {minLat, minLon, maxLat, maxLon}.
     */
    public static void update(ArrivalPredictor predictor, RouteSnapshot snapshot, double[] viewport, boolean includeCameras, int flags) {
        double[] vp = (flags & 2) != 0 ? null : viewport;
        boolean cameras = (flags & 4) != 0 ? false : includeCameras;
        // Epoch seconds, used both for the stop timestamp test and for removeExpired.
        long nowSec = System.currentTimeMillis() / 1000;
        predictor.getClass();
        snapshot.getClass();
        StateHolder slot = predictor.alertState;
        RoadIndex graph = (RoadIndex) slot.secondary;
        List events = snapshot.events;
        List fuelLocations = snapshot.fuelStations;
        List stops = snapshot.stops;
        Iterable currentAlerts = (List) slot.primary;
        int mapCap = HeaderMaps.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentAlerts, 10));
        if (mapCap < 16) mapCap = 16;
        // Previous alert per key, so a rebuilt stop alert can hand its old alert to
        // getDurationSeconds.
        LinkedHashMap byKey = new LinkedHashMap(mapCap);
        for (Object element : currentAlerts) {
            byKey.put(((CameraAlert) element).key(), element);
        }
        ArrayList routeKeys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stops, 10));
        Iterator stopIt = stops.iterator();
        while (stopIt.hasNext()) {
            // Stop keys are "r" plus the id, e.g. id 42 gives r42; fuel and event keys below use
            // "f" and "e".
            routeKeys.add("r" + ((RouteStop) stopIt.next()).id);
        }
        Set baseKeys = CollectionJoiner.toSet(routeKeys);
        ArrayList fuelKeys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fuelLocations, 10));
        Iterator fuelIt = fuelLocations.iterator();
        while (fuelIt.hasNext()) {
            fuelKeys.add("f" + ((FuelStation) fuelIt.next()).id);
        }
        LinkedHashSet excludeKeys = ArraySets.plus(baseKeys, fuelKeys);
        ArrayList eventKeys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
        Iterator eventIt = events.iterator();
        while (eventIt.hasNext()) {
            eventKeys.add("e" + ((EventRecord) eventIt.next()).id);
        }
        // Every key present in this snapshot; old alerts under these keys are dropped because the
        // loops below rebuild them.
        Set allExcluded = ArraySets.plus(excludeKeys, eventKeys);
        Iterable allAlerts = (List) slot.primary;
        ArrayList retained = new ArrayList();
        for (Object element : allAlerts) {
            CameraAlert alert = (CameraAlert) element;
            if (allExcluded.contains(alert.key())) continue;
            char kind = alert.kind;
            label: {
                // Alerts of a kind whose list may be incomplete are only dropped when inside the viewport
                boolean checkViewport;
                if (kind == 'f') {
                    // Fuel alerts qualify for viewport removal only when includeCameras is false
                    // and fewer than 2000 stations came in; other kinds qualify unless they are
                    // stop alerts and 2000 or more stops came in.
                    checkViewport = !cameras && fuelLocations.size() < 2000;
                } else {
                    checkViewport = kind != 'r' || stops.size() < 2000;
                }
                if (checkViewport && vp != null && vp.length == 4) {
                    for (double coord : vp) {
                        // The negated test also catches NaN; any non-finite coordinate leaves the
                        // labeled block and the alert is kept.
                        if (!(Math.abs(coord) <= Double.MAX_VALUE)) {
                            break label;
                        }
                    }
                    // An inverted box, such as minLat above maxLat, skips the test and keeps the
                    // alert.
                    if (!(vp[0] > vp[2]) && !(vp[1] > vp[3])) {
                        GeoPoint pos = alert.location;
                        if (pos == null) {
                            pos = graph.pointAt(alert.distance).point;
                        }
                        double minLat = vp[0];
                        double maxLat = vp[2];
                        double lat = pos.latitude;
                        if (minLat <= lat && lat <= maxLat) {
                            double minLon = vp[1];
                            double maxLon = vp[3];
                            double lon = pos.longitude;
                            if (minLon <= lon && lon <= maxLon) {
                                // Inside both ranges the old alert is dropped instead of retained.
                                continue;
                            }
                        }
                    }
                }
            }
            retained.add(element);
        }
        // Puts run in order retained, stops, fuel, events; a later put under the same key replaces
        // the earlier alert.
        LinkedHashMap resultMap = new LinkedHashMap();
        Iterator retainedIt = retained.iterator();
        while (retainedIt.hasNext()) {
            CameraAlert alert = (CameraAlert) retainedIt.next();
            resultMap.put(alert.key(), alert);
        }
        Iterator stopIt2 = stops.iterator();
        while (stopIt2.hasNext()) {
            RouteStop stop = (RouteStop) stopIt2.next();
            long stopTime = stop.timestamp;
            GeoPoint stopLoc = stop.location;
            // Only stops strictly in the future are added; a timestamp equal to nowSec is skipped.
            if (!(stopTime > nowSec)) continue;
            // Stops that do not snap onto the route within 35 using their bearing give null and
            // are skipped.
            Double snapDist = StateHolder.findNearestMatch(slot, stopLoc, stop.bearing, 35.0);
            if (snapDist == null) continue;
            double distVal = snapDist.doubleValue();
            int cameraId = stop.id;
            String name = stop.name;
            // Duration comes from the stop's speed data plus the previous alert under the same
            // key, which is null for a new stop.
            int duration = slot.getDurationSeconds(name, stop.maxSpeed, stop.bias, (CameraAlert) byKey.get("r" + cameraId));
            CameraAlert alert = new CameraAlert('r', cameraId, name, distVal, stopLoc, duration, stop.maxSpeed, stop.bias, null, stop.bearing, Long.valueOf(stop.timestamp), 256);
            resultMap.put(alert.key(), alert);
        }
        Iterator fuelIt2 = fuelLocations.iterator();
        while (fuelIt2.hasNext()) {
            FuelStation station = (FuelStation) fuelIt2.next();
            Double snapDist = StateHolder.findNearestMatch(slot, station.location, station.bearing, 35.0);
            if (snapDist == null) continue;
            double distVal = snapDist.doubleValue();
            CameraAlert alert = new CameraAlert('f', station.id, station.name, distVal, station.location, 0, null, null, station.details, station.bearing, null, 1216);
            resultMap.put(alert.key(), alert);
        }
        Iterator eventIt2 = events.iterator();
        while (eventIt2.hasNext()) {
            EventRecord eventRec = (EventRecord) eventIt2.next();
            boolean isPolygon = eventRec.area;
            String subtype = eventRec.subtype;
            List geom = eventRec.geometry;
            Double snapDist = null;
            // Area events are tested against every route segment in a flat frame centred on the
            // segment's first point, x in metres east and y in metres north.
            if (isPolygon) {
                ArrayList pathPts = graph.points;
                int segCount = pathPts.size() - 1;
                for (int i = 0; i < segCount; i++) {
                    GeoPoint p1 = (GeoPoint) pathPts.get(i);
                    GeoPoint p2 = (GeoPoint) pathPts.get(i + 1);
                    double latA = p1.latitude;
                    double lonA = p1.longitude;
                    // metres per degree of longitude at this latitude
                    double cosLat = Math.cos(Math.toRadians(latA)) * 111320.0;
                    // A non-positive scale would make the 25 / cosLat pad below divide by zero or
                    // flip sign.
                    if (cosLat <= 0.0) continue;
                    double lonB = p2.longitude;
                    double latB = p2.latitude;
                    double dx = (lonB - lonA) * cosLat;
                    double dy = (latB - latA) * 110540.0;
                    double segLen2 = dx * dx + dy * dy;
                    int vertCount = geom.size() - 1;
                    for (int j = 0; j < vertCount; j++) {
                        GeoPoint v1 = (GeoPoint) geom.get(j);
                        GeoPoint v2 = (GeoPoint) geom.get(j + 1);
                        // skip edges whose bounding box is more than 25 m away from the segment's
                        if (Math.max(latA, latB) + 0.00022616247512212772 < Math.min(v1.latitude, v2.latitude)) continue;
                        if (Math.min(latA, latB) - 0.00022616247512212772 > Math.max(v1.latitude, v2.latitude)) continue;
                        // The longitude pad widens with latitude, e.g. about 0.000225 degrees at a
                        // scale of 111320.
                        double lonPad = 25.0 / cosLat;
                        if (Math.max(lonA, lonB) + lonPad < Math.min(v1.longitude, v2.longitude)) continue;
                        if (Math.min(lonA, lonB) - lonPad > Math.max(v1.longitude, v2.longitude)) continue;
                        double eDx = (v1.longitude - lonA) * cosLat;
                        double eDy = (v1.latitude - latA) * 110540.0;
                        double nDx = (v2.longitude - lonA) * cosLat;
                        double nDy = (v2.latitude - latA) * 110540.0;
                        double eDx2 = nDx - eDx;
                        double eDy2 = nDy - eDy;
                        double derivedLen2 = eDx2 * eDx2 + eDy2 * eDy2;
                        Candidate candidate = new Candidate();
                        candidate.value = Double.POSITIVE_INFINITY;
                        Candidate polyCandidate = new Candidate();
                        // Cross product of the segment and edge directions; near zero they are
                        // parallel and the crossing test is skipped.
                        double denom = dx * eDy2 - dy * eDx2;
                        if (Math.abs(denom) > 1e-09) {
                            double aa = (eDx * eDy2 - eDy * eDx2) / denom;
                            double bb = (eDx * dy - eDy * dx) / denom;
                            // aa and bb are positions along the segment and the edge; both inside
                            // [0, 1] means they cross, recorded as distance 0 at fraction aa.
                            if (0.0 <= aa && aa <= 1.0 && 0.0 <= bb && bb <= 1.0) {
                                Equality.considerCandidate(candidate, polyCandidate, 0.0, aa);
                            }
                        }
                        HeaderEntry[] endpoints = new HeaderEntry[2];
                        endpoints[0] = new HeaderEntry(eDx, eDy);
                        endpoints[1] = new HeaderEntry(nDx, nDy);
                        // Distance from each edge endpoint to the segment, t being the clamped
                        // projection; a zero-length segment uses t = 0.
                        for (HeaderEntry endpoint : (List<HeaderEntry>) CollectionsUtil.listOf(endpoints)) {
                            double px = ((Number) endpoint.first).doubleValue();
                            double py = ((Number) endpoint.second).doubleValue();
                            double t = segLen2 > 0.0 ? RangeUtils.coerceIn((px * dx + py * dy) / segLen2, 0.0, 1.0) : 0.0;
                            Equality.considerCandidate(candidate, polyCandidate, Math.hypot(px - t * dx, py - t * dy), t);
                        }
                        // Distance from each segment end, fraction 0 or 1, to the edge; a
                        // zero-length edge measures to its first vertex.
                        for (Number d : (List<Number>) CollectionsUtil.listOf(new Double[]{0.0, 1.0})) {
                            double pt = d.doubleValue();
                            double px = pt * dx;
                            double py = pt * dy;
                            double segT = derivedLen2 > 0.0 ? RangeUtils.coerceIn((eDx2 * (px - eDx) + eDy2 * (py - eDy)) / derivedLen2, 0.0, 1.0) : 0.0;
                            Equality.considerCandidate(candidate, polyCandidate, Math.hypot(px - eDx - segT * eDx2, py - eDy - segT * eDy2), pt);
                        }
                        // candidate.value is read as the closest distance and polyCandidate.value
                        // as its fraction along the segment; only matches within 25 m count.
                        if (candidate.value <= 25.0) {
                            double[] cums = graph.cumulative;
                            double start = cums[i];
                            double end = cums[i + 1];
                            double d2 = polyCandidate.value;
                            // Interpolates along the route, e.g. start 1000, end 1200, fraction
                            // 0.25 gives 1050; the smallest result over all segments and edges is
                            // kept.
                            double distance = (end - start) * d2 + start;
                            if (snapDist == null || distance < snapDist.doubleValue()) {
                                snapDist = distance;
                            }
                        }
                    }
                }
            } else {
                // Point events snap their first geometry point with tolerance 25 and no bearing;
                // empty geometry yields no alert.
                GeoPoint centroid = (GeoPoint) CollectionJoiner.firstOrNull(geom);
                if (centroid != null) {
                    snapDist = StateHolder.findNearestMatch(slot, centroid, null, 25.0);
                }
            }
            if (snapDist == null) continue;
            double distVal = snapDist.doubleValue();
            // Placed at the route point for the snapped distance; closures get 3600 as duration,
            // other subtypes 0.
            CameraAlert alert = new CameraAlert('e', eventRec.id, "ev_".concat(subtype), distVal, graph.pointAt(distVal).point, subtype.equals("closure") ? 3600 : 0, null, null, null, null, null, 1984);
            resultMap.put(alert.key(), alert);
        }
        Collection values = resultMap.values();
        values.getClass();
        // Stored before expiry and counting so both act on the merged list.
        slot.primary = CollectionJoiner.sortedWith((Iterable) values, new Ordering(9));
        slot.removeExpired(nowSec);
        int count = slot.countAbove(predictor.progress.distance);
        double baseDuration = predictor.route.baseDuration;
        double totalLen = predictor.graph.totalLength;
        // Share of the road still ahead; a zero-length road gives 0.
        double fraction = totalLen > 0.0 ? (totalLen - predictor.progress.distance) / totalLen : 0.0;
        // E.g. baseDuration 600, length 10000, distance 2500: fraction 0.75 gives 450 plus the
        // countAbove value; arrival is now plus eta * 1000 ms.
        double eta = baseDuration * fraction + (double) count;
        predictor.progress = RouteProgress.copy(predictor.progress, eta, ((long) (eta * 1000.0)) + System.currentTimeMillis(), count, 16371);
    }
}
