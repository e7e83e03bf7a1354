/*
 * Keeps a MapLibre map view in step with navigation state. It loads a style JSON from assets and
 * fills GeoJSON sources, found by id, with routes, alternatives, traffic reports, road events,
 * drivers, the car, the destination and ads. It also drives a follow camera from location fixes.
 * Most methods return early while map or style is null, so they do nothing until those fields are
 * assigned. Lifecycle calls (onStart, onStop, onPause, destroy) are passed on to the MapView and
 * decide whether scheduleFrame may post a Choreographer frame. setFollowMode and setAlternatives
 * both go through updateRouteProgress, which gives the CameraTracker a new RoadIndex and resets
 * the route gradient.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Projection;
import org.maplibre.android.maps.Style;
import org.maplibre.android.maps.renderer.MapRenderer;
import org.maplibre.android.net.ConnectivityReceiver;
import org.maplibre.android.storage.FileSource;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.Point;

public final class RouteOverlay {
    public final Context context;
    public final MapView mapView;
    public MapLibreMap map;
    public Style style;

    /**
     * Receives every fix from onLocationUpdate. The constructor sets its startTime and lastTime to
     * -1, so the first fix with any non-negative timestamp passes the ordering check.
     */
    public final CameraTracker cameraTracker = new CameraTracker();
    public LocationFix currentFix;
    /**
     * When true, zoomAt changes zoomLevel and recenters on the current fix instead of zooming
     * around a screen point.
     */
    public boolean followEnabled;

    public boolean navigating;
    public boolean tiltEnabled;
    /**
     * RoadIndex over the selected route's points. It is non-null only while navigating with a
     * route at routeIndex, and the same object is handed to cameraTracker.matcher.
     */
    public RoadIndex routeProgress;
    /**
     * Follow-mode zoom. zoomAt clamps it to 10..19, and setFollowMode sets it to 16.6 when
     * navigation starts, or to at least 14.5 when follow starts without navigation.
     */
    public double zoomLevel;
    public List ads;
    public GeoPoint destination;
    public GeoPoint carPosition;

    public String locale;
    public boolean darkStyle;
    public boolean destroyed;

    public MapHandler cacheA;
    public MapCallback mapCallback;
    public MapListener firstMapListener;
    public MapHandler cacheB;
    public MapHandler cacheC;
    public MapListener secondMapListener;
    public MapListener thirdMapListener;
    /**
     * Maps jamKey strings to lists of two-point GeoPoint segments found by updateJamSegments.
     * refreshRouteSources drops keys whose jam is no longer reported.
     */
    public final HashMap jamSegmentCache = new HashMap<>();
    public MapData routeData = MapData.EMPTY;
    public List alternatives;
    public int routeIndex;
    /**
     * Ad ids whose icon image is loaded. loadAdIcons skips these ids. The set is cleared when a
     * new style is requested, so updateAdsSource falls back to "ad-pin" until the icons load
     * again.
     */
    public final HashSet iconLoadedIds = new HashSet<>();
    public final float density;
    /**
     * Screen paddings that fitRouteBounds uses once and then sets to null. They are also dropped
     * when the route list empties, when navigation starts and on destroy.
     */
    public int[] cameraPadding;

    /**
     * Passed unchanged as the padding of every CameraPosition built by buildCameraPosition.
     */
    public double[] padding;
    /**
     * The value -1 differs from any progress by more than 0.0002, so the next updateGradient call
     * always gets past its change check.
     */
    public double lastGradientProgress = -1.0;

    /**
     * Elapsed-realtime end of the last camera animation started by zoomAt or setFollowMode.
     */
    public long cameraAnimUntil;
    public long lastGradientTime;

    /**
     * Last resolved style text. setLocale reloads the map style only when newly resolved text
     * differs from it.
     */
    public String styleJson;
    public boolean started;
    /**
     * Keeps a second frame callback from being posted while one is pending; onPause clears it.
     */
    public boolean frameScheduled;
    public final FrameDispatcher frameCallback;

    /**
     * Sets defaults (Arabic labels, dark style, empty route and ad lists, zoom 14.5) and registers
     * layout and map-change listeners. If the MapView has no map yet, the ready callback is
     * queued; otherwise it runs at once, so setup happens either way.
     */
    public RouteOverlay(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
        this.locale = "ar";
        this.darkStyle = true;
        this.ads = this.alternatives = EmptyLists.INSTANCE;
        // Converts dp to pixels for the jam search box and the route-fit margin.
        this.density = context.getResources().getDisplayMetrics().density;
        cameraTracker.startTime = -1L;
        cameraTracker.lastTime = -1L;
        this.zoomLevel = 14.5;
        this.frameCallback = new FrameDispatcher(0, this);
        mapView.addOnLayoutChangeListener(new MapLayoutListener(this));
        MapChangeListener changeListener = new MapChangeListener(this);
        mapView.d.k.add(changeListener);
        MapReadyCallback readyCallback = new MapReadyCallback(this);
        MapLibreMap mapInstance = mapView.h;
        if (mapInstance == null) {
            mapView.e.a.add(readyCallback);
            return;
        }
        readyCallback.onMapReady(mapInstance);
    }

    /**
     * Builds a line-progress interpolate expression for a route line. The colour is read as
     * 0xRRGGBB and any alpha bits are ignored; for example 0x102030 gives red 16, green 32, blue
     * 48.
     */
    public static StyleExpression buildLineGradient(double progress, int color) {
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = color & 0xFF;
        // Before the progress point the line is transparent, after it the color is opaque.
        StyleExpression nsColor = StyleExpression.rgba(red, green, blue, 1.0f);
        // At essentially zero progress there is no hidden part, so two equal opaque stops colour
        // the whole line.
        if (progress <= 0.0001) {
            return StyleExpression.interpolate(
                    StyleExpression.linear(),
                    new StyleExpression("line-progress"),
                    StyleExpression.stop(0.0f, nsColor),
                    StyleExpression.stop(1.0f, nsColor));
        }
        // The clamp keeps headEnd at most 0.9999, below the last stop at 1.0, so the stops stay
        // strictly ascending. For progress 0.4 the stops are 0 and 0.4 clear, then 0.4001 and 1.0
        // opaque: the first 40% of the line is hidden.
        float headStart = (float) (progress > 0.9998 ? 0.9998 : progress);
        float headEnd = headStart + 0.0001f;
        StyleExpression clearColor = StyleExpression.rgba(red, green, blue, 0.0f);
        return StyleExpression.interpolate(
                StyleExpression.linear(),
                new StyleExpression("line-progress"),
                StyleExpression.stop(0.0f, clearColor),
                StyleExpression.stop(headStart, clearColor),
                StyleExpression.stop(headEnd, nsColor),
                StyleExpression.stop(1.0f, nsColor));
    }

    /**
     * A locale change relabels symbol layers and rebuilds the feature sources, because place names
     * are chosen per locale. Afterwards the style asset is always read and resolved, but the map
     * style is reloaded only if the text changed. Any throwable, including checked IO errors, is
     * rethrown unchecked through sneakyThrow.
     */
    public final void setLocale(String locale, boolean darkStyle) {
        try {
            if (!Equality.areEqual(this.locale, locale)) {
                this.locale = locale;
                Style lm = style;
                if (lm != null) applyLocalizedLabels(lm);
                refreshRouteSources();
            }
            this.darkStyle = darkStyle;
            // The asset is read on every call, even when darkStyle is unchanged. The comparison
            // with styleJson below is what prevents a needless reload.
            InputStream stream = context.getAssets().open(darkStyle ? "asphalt-dark.json" : "asphalt-day.json");
            InputStreamReader streamReader = new InputStreamReader(stream, kotlin.text.Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            String json;
            // If reading fails, the reader is closed through closeFinally with the error attached
            // and the error is rethrown. On success the reader is closed just after.
            try {
                json = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(reader, e);
                }
            }
            reader.close();
            // Every {site} placeholder is replaced with the fixed base address before the
            // comparison, so styleJson always holds resolved text.
            String resolved = kotlin.text.StringsKt.replace(json, "{site}", "https://maps.example/", false);
            if (!resolved.equals(styleJson)) {
                styleJson = resolved;
                if (map != null) {
                    // Setting style to null first makes getSource and updateGradient return early
                    // until StyleLoadedCallback delivers the new style.
                    style = null;
                    iconLoadedIds.clear();
                    MapLibreMap mapInstance = map;
                    if (mapInstance != null) {
                        StyleSpec spec = new StyleSpec(4);
                        spec.json = resolved;
                        mapInstance.h(spec, new StyleLoadedCallback(this, resolved));
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces the route list and the selected index, then rebuilds the alternative and active
     * route sources and recomputes progress. An empty list cancels any pending fitRouteBounds.
     */
    public final void setAlternatives(List routes, int index) {
        alternatives = routes;
        routeIndex = index;
        if (routes.isEmpty()) {
            cameraPadding = null;
        }
        updateAlternativeSources();
        updateRouteProgress();
        // Jam line features carry a "route" flag measured against the selected route. If any jam
        // is reported, refreshRouteSources runs again to update that flag.
        List reports = routeData.reports;
        if (!reports.isEmpty()) {
            boolean hasJam = false;
            for (TrafficReport item : (List<TrafficReport>) reports) {
                if (item.type.equals("jam")) {
                    hasJam = true;
                    break;
                }
            }
            if (hasJam) refreshRouteSources();
        }
    }

    /**
     * In follow mode the stored zoom changes instead of the camera zoom. For example 18.6 plus 1
     * clamps to 19. The camera then animates to the current fix over 250 ms, keeping its bearing.
     */
    public final void zoomAt(double delta, PointF screenPoint) {
        MapLibreMap mapInstance = map;
        if (mapInstance == null) return;
        if (followEnabled) {
            zoomLevel = MathUtils.clamp(zoomLevel + delta, 10.0, 19.0);
            LocationFix pos = currentFix;
            if (pos != null) {
                mapInstance.a(CameraUpdates.forPosition(buildCameraPosition(pos, mapInstance.c().bearing)), 250);
            }
            // The animation end is recorded even when no fix exists and no animation started.
            cameraAnimUntil = SystemClock.elapsedRealtime() + 250L;
            return;
        }
        // Outside follow mode this is a plain zoom by delta, around the given screen point or,
        // when it is null, without one.
        ZoomCameraUpdate update;
        if (screenPoint != null) {
            update = new ZoomCameraUpdate(delta, (int) screenPoint.x, (int) screenPoint.y);
        } else {
            update = new ZoomCameraUpdate(delta);
        }
        mapInstance.a(update, 250);
    }

    /**
     * Marks the overlay started so scheduleFrame may post frames. The connectivity receiver and
     * file source are activated only once, with view.t recording that, and then the renderer is
     * started.
     */
    public final void onStart() {
        if (destroyed) {
            return;
        }
        started = true;
        MapView view = mapView;
        if (!view.t) {
            ConnectivityReceiver.c(view.getContext()).a();
            FileSource.b(view.getContext()).activate();
            view.t = true;
        }
        MapLibreMap mapInstance = view.h;
        if (mapInstance != null) {
            Objects.requireNonNull(mapInstance.j);
        }
        MapRenderer renderer = view.l;
        if (renderer != null) renderer.onStart();
    }

    /**
     * Dismisses a showing attribution dialog, stops the renderer, and deactivates the receiver and
     * file source only if onStart activated them. This method does not clear started; onPause
     * does.
     */
    public final void onStop() {
        if (destroyed) {
            return;
        }
        MapView view = mapView;
        AttributionClickHandler attribution = view.j;
        if (attribution != null) {
            Objects.requireNonNull(attribution.target);
            org.maplibre.android.maps.a dialogManager = attribution.dialogManager;
            Dialog dialog = dialogManager.d;
            if (dialog != null && dialog.isShowing()) {
                dialogManager.d.dismiss();
            }
        }
        if (view.h != null) {
            view.r.a();
            Objects.requireNonNull(view.h.j);
        }
        MapRenderer renderer = view.l;
        if (renderer != null) renderer.onStop();
        if (view.t) {
            ConnectivityReceiver.c(view.getContext()).b();
            FileSource.b(view.getContext()).deactivate();
            view.t = false;
        }
    }

    /**
     * The frame callback is removed and the flags are cleared even after destroy, so no frame runs
     * once paused. Only the renderer call depends on destroyed.
     */
    public final void onPause() {
        started = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        frameScheduled = false;
        if (destroyed) return;
        MapRenderer renderer = mapView.l;
        if (renderer != null) renderer.onPause();
    }

    // Safe to call multiple times; the second call is a no-op.
    public final void destroy() {
        if (destroyed) return;
        destroyed = true;
        cameraPadding = null;
        // Removing the pending frame callback means no frame work runs on a destroyed overlay.
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        mapView.a();
    }

    /**
     * Posts at most one pending frame callback, and only while started and not destroyed.
     */
    public final void scheduleFrame() {
        if (!frameScheduled && !destroyed && started) {
            frameScheduled = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    // ── Follow mode ──

    public final void setFollowMode(boolean enabled, boolean isNavigating, boolean tilt) {
        MapLibreMap mapInstance = map;
        boolean entering = enabled && (!followEnabled || isNavigating != navigating);
        followEnabled = enabled;
        navigating = isNavigating;
        tiltEnabled = tilt;
        // Starting navigation drops any pending route-overview fit.
        if (isNavigating) cameraPadding = null;
        updateRouteProgress();
        if (entering) {
            if (isNavigating) {
                zoomLevel = 16.6;
            } else {
                CameraPosition position;
                double zoom;
                if (mapInstance != null && (position = mapInstance.c()) != null) {
                    zoom = position.zoom;
                } else {
                    zoom = zoomLevel;
                }
                // Follow without navigation keeps the current camera zoom but raises it to at
                // least 14.5: camera zoom 12 gives 14.5, and 17 stays 17.
                zoomLevel = Math.max(zoom, 14.5);
            }
        }
        if (entering && mapInstance != null) {
            // The camera moves to the fix the tracker gives for the current elapsed time, animated
            // over 600 ms, and only when such a fix exists.
            LocationFix pos = cameraTracker.fixAt(SystemClock.elapsedRealtime());
            if (pos != null) {
                mapInstance.a(CameraUpdates.forPosition(buildCameraPosition(pos, mapInstance.c().bearing)), 600);
                cameraAnimUntil = SystemClock.elapsedRealtime() + 600L;
            }
        }
        scheduleFrame();
    }

    /**
     * Converts a platform Location into tracker inputs. Missing speed, accuracy or bearing become
     * null. Fix time is elapsed-realtime nanoseconds divided down to milliseconds, on the same
     * clock as SystemClock.elapsedRealtime.
     */
    public final void onLocationUpdate(Location loc, Float headingAccuracy) {
        if (loc != null) {
            double latitude = loc.getLatitude();
            double longitude = loc.getLongitude();
            GeoPoint coord = new GeoPoint(latitude, longitude);
            Double speed = loc.hasSpeed() ? Double.valueOf(loc.getSpeed()) : null;
            Double accuracy = headingAccuracy != null ? (double) headingAccuracy.floatValue() : null;
            long millis = loc.getElapsedRealtimeNanos() / 1000000L;
            Double horizontalAccuracy = loc.hasAccuracy() ? Double.valueOf(loc.getAccuracy()) : null;
            Double heading = loc.hasBearing() ? (double) loc.getBearing() : null;
            CameraTracker tracker = cameraTracker;
            // Ignore non-finite coordinates and fixes older than the last one.
            if (Math.abs(latitude) <= Double.MAX_VALUE && Math.abs(longitude) <= Double.MAX_VALUE
                    && millis >= tracker.lastTime) {
                // The headingAccuracy argument becomes tracker.heading, kept only when it is
                // finite. The abs-versus-MAX_VALUE test is false for NaN and for infinities.
                tracker.heading = accuracy == null || !(Math.abs(accuracy) <= Double.MAX_VALUE) ? null : accuracy;
                // A fix with the same timestamp as the last one adds no position. Speed is set to
                // 0 only when the reported speed is zero. Unless the tracker is locked, the stored
                // fix is rebuilt with the refreshed heading; a null fix stays null.
                if (millis == tracker.lastTime) {
                    if (Equality.isZero(speed)) {
                        tracker.speed = 0.0;
                    }
                    if (!tracker.locked) {
                        LocationFix fix = tracker.fix;
                        LocationFix updated = null;
                        if (fix != null) {
                            updated = new LocationFix(fix.position, tracker.heading, fix.extra);
                        }
                        tracker.fix = updated;
                    }
                } else {
                    // For a newer fix, tracker.update runs while lastTime still holds the previous
                    // fix's time; lastTime advances only afterwards.
                    tracker.accuracy = horizontalAccuracy;
                    tracker.course = heading != null && Math.abs(heading) <= Double.MAX_VALUE ? heading : null;
                    tracker.lastPosition = coord;
                    tracker.update(coord, speed, tracker.heading, millis);
                    tracker.lastTime = millis;
                }
            }
        }
        // A frame is requested even when loc is null or the fix was rejected.
        scheduleFrame();
    }

    // Builds line segments for visible point-only jam reports from the road layers around them.
    public final boolean updateJamSegments() {
        MapLibreMap mapInstance = map;
        if (mapInstance == null) return false;
        Projection projection = mapInstance.c;
        Style lm = style;
        if (lm == null) return false;
        // Below zoom 11, or while the view has no size, nothing is searched and the method reports
        // no discovery.
        if (mapInstance.c().zoom < 11.0) return false;
        int width = mapView.getWidth();
        int height = mapView.getHeight();
        if (width <= 0 || height <= 0) return false;
        boolean discovered = false;
        String[] streetLayerIds = null;
        for (TrafficReport r : routeData.reports) {
            String kind = r.type;
            double lat = r.position.lat;
            double lng = r.position.lng;
            // Only jams without their own geometry (fewer than two points) are handled. Keys
            // already in the cache are skipped, so each key is computed once until it is pruned.
            if (!kind.equals("jam") || r.points.size() >= 2) continue;
            String jk = jamKey(r);
            if (jamSegmentCache.containsKey(jk)) continue;
            PointF pt = projection.e(new LatLng(lat, lng));
            // Reports whose projected point falls outside the view bounds are skipped. They stay
            // uncached and are tried again on a later call.
            if (pt.x < 0.0F || pt.y < 0.0F || pt.x > width || pt.y > height) continue;
            // Road layer ids are collected lazily, once per call, at the first report that needs
            // them. Ids starting with "road-" are kept, except casing layers and road-name and
            // road-ref. For example, "road-primary" is kept and "road-primary-case" is dropped.
            if (streetLayerIds == null) {
                Iterable allLayers = lm.g();
                List ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allLayers, 10));
                for (Layer layer : (Iterable<Layer>) allLayers) {
                    Layer.a();
                    ids.add(layer.nativeGetId());
                }
                List roads = new ArrayList<>();
                for (Object o : ids) {
                    String id = (String) o;
                    if (kotlin.text.StringsKt.startsWith(id, "road-", false) && !id.endsWith("-case")
                            && !id.equals("road-name") && !id.equals("road-ref")) {
                        roads.add(id);
                    }
                }
                streetLayerIds = (String[]) roads.toArray(new String[0]);
            }
            // The list is built at the first candidate, so an empty list ends the whole call
            // before any segment has been found.
            if (streetLayerIds.length == 0) return false;
            // Search radius comes from severity: 1 gives 125 m, 3 gives 450 m, and anything else,
            // including null or 2, gives 250 m.
            double searchMeters = r.severity != null && r.severity == 1 ? 125.0
                    : r.severity != null && r.severity == 3 ? 450.0
                    : 250.0;
            double mpp = projection.c(lat);
            // Half-size of the query box in pixels: 8 dp plus the radius divided by mpp. For
            // example, density 2, radius 250 and mpp 5 give 16 + 50 = 66 px.
            float searchPx = 8.0F * density + (float) (searchMeters / mpp);
            RectF box = new RectF(pt.x - searchPx, pt.y - searchPx, pt.x + searchPx, pt.y + searchPx);
            Iterable all = mapInstance.f(box, streetLayerIds);
            List<RoadEntry> lines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(all, 10));
            // Each queried feature becomes a RoadEntry with its name, class and a list of point
            // lists. Geometries other than LineString and MultiLineString get an empty list and
            // add no segments.
            for (Object obj : all) {
                Feature f = (Feature) obj;
                List rawSegs = EmptyLists.INSTANCE;
                Geometry geom = f.geometry();
                if (geom instanceof LineString) {
                    List<Point> coords = ((LineString) geom).coordinates();
                    List<GeoPoint> pts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(coords, 10));
                    for (Point point : coords) {
                        pts.add(new GeoPoint(point.latitude(), point.longitude()));
                    }
                    rawSegs = CollectionsUtil.listOf(pts);
                } else if (geom instanceof MultiLineString) {
                    List<List<Point>> multi = ((MultiLineString) geom).coordinates();
                    List segs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(multi, 10));
                    for (List<Point> ring : multi) {
                        List<GeoPoint> pts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ring, 10));
                        for (Point point : ring) {
                            pts.add(new GeoPoint(point.latitude(), point.longitude()));
                        }
                        segs.add(pts);
                    }
                    rawSegs = segs;
                }
                lines.add(new RoadEntry(f.getStringProperty("name"), f.getStringProperty("class"), rawSegs));
            }
            // The report heading is truncated to whole degrees before it is compared.
            Float bearing = r.heading != null ? (float) r.heading.intValue() : null;
            // Local metric frame centered on the report.
            double mPerDegLng = Math.cos(Math.toRadians(lat)) * 111320.0;
            final double mPerDegLat = 110540.0;
            List<PolySegment> polySegs = new ArrayList<>();
            // sIdx ties every segment back to the RoadEntry it came from, through roadIndex.
            int sIdx = 0;
            for (RoadEntry seg : lines) {
                for (List ring : (List<List>) seg.parts) {
                    for (int k = 0; k < ring.size() - 1; k++) {
                        GeoPoint a = (GeoPoint) ring.get(k);
                        GeoPoint b = (GeoPoint) ring.get(k + 1);
                        polySegs.add(new PolySegment(
                                (a.lng - lng) * mPerDegLng,
                                (a.lat - lat) * mPerDegLat,
                                (b.lng - lng) * mPerDegLng,
                                (b.lat - lat) * mPerDegLat,
                                sIdx));
                    }
                }
                sIdx++;
            }
            List<PolySegment> usable = new ArrayList<>();
            // Segments of 0.5 m or shorter are ignored when picking the nearest one, because their
            // bearing is unreliable.
            for (PolySegment s : polySegs) {
                double dx = s.x2 - s.x1;
                double dy = s.y2 - s.y1;
                if (Math.sqrt(dy * dy + dx * dx) > 0.5) {
                    usable.add(s);
                }
            }
            // Picks the usable segment nearest to the report at the origin. Because a strictly
            // smaller distance is needed to replace it, ties keep the earlier segment.
            Iterator it = usable.iterator();
            PolySegment origin = null;
            if (it.hasNext()) {
                origin = (PolySegment) it.next();
                if (it.hasNext()) {
                    double nearest = origin.distanceTo(0.0, 0.0);
                    do {
                        PolySegment next = (PolySegment) it.next();
                        double dist = next.distanceTo(0.0, 0.0);
                        if (Double.compare(nearest, dist) > 0) {
                            origin = next;
                            nearest = dist;
                        }
                    } while (it.hasNext());
                }
            }
            PolySegment fallback = origin;
            // If no segment lies within 30 m, the report is skipped without caching, so it is
            // retried on the next call.
            if (fallback == null || !(fallback.distanceTo(0.0, 0.0) <= 30.0)) continue;
            String matchName = lines.get(fallback.roadIndex).name;
            // Blank names become null, so blank and missing names compare equal in the filter
            // below.
            if (matchName == null || kotlin.text.StringsKt.isBlank(matchName)) matchName = null;
            String matchClass = lines.get(fallback.roadIndex).roadClass;
            Double expectedBearing;
            if (bearing != null) {
                double reported = bearing.floatValue();
                // The reported heading is flipped by 180° when it is more than 90° from the seed
                // segment's bearing, so it matches the segment's drawing direction. For example,
                // segment 10° and report 200° differ by 170°, so 20° is used.
                if (!(MaterialDefaults.angleDiff(fallback.bearing(), reported) <= 90.0)) {
                    reported = (reported + 180.0) % 360.0;
                }
                expectedBearing = reported;
            } else {
                expectedBearing = null;
            }
            // Keeps segments with the seed's class and normalised name. Segments longer than 0.5 m
            // must also be within 50° of the expected heading; without a heading, they must be
            // within 50° of the seed's bearing in either direction. Shorter segments skip the
            // angle test.
            List<PolySegment> pass1 = new ArrayList<>();
            for (PolySegment s : polySegs) {
                RoadEntry match = lines.get(s.roadIndex);
                if (!Equality.areEqual(match.roadClass, matchClass)) continue;
                String mn = match.name;
                if (mn == null || kotlin.text.StringsKt.isBlank(mn)) mn = null;
                if (!Equality.areEqual(mn, matchName)) continue;
                double dx = s.x2 - s.x1;
                double dy = s.y2 - s.y1;
                if (!(Math.sqrt(dy * dy + dx * dx) <= 0.5)) {
                    if (expectedBearing != null) {
                        if (!(MaterialDefaults.angleDiff(s.bearing(), expectedBearing) <= 50.0)) {
                            continue;
                        }
                    } else if (!(MaterialDefaults.angleDiff(s.bearing(), fallback.bearing()) <= 50.0)
                            && !(MaterialDefaults.angleDiff(s.bearing(), fallback.bearing() + 180.0) <= 50.0)) {
                        continue;
                    }
                }
                pass1.add(s);
            }
            List<PolySegment> piece = new ArrayList<>();
            for (PolySegment s : pass1) {
                // Segments for which clip returns null are dropped. The seed is clipped the same
                // way, and if it yields null nothing is cached for this report.
                PolySegment clipped = MaterialDefaults.clip(s, searchMeters);
                if (clipped != null) piece.add(clipped);
            }
            PolySegment seed = MaterialDefaults.clip(fallback, searchMeters);
            if (seed != null) {
                ArrayList reached = CollectionsUtil.arrayListOf(new PolySegment[]{seed});
                List<PolySegment> comp = new ArrayList<>();
                for (PolySegment other : piece) {
                    // Exact coordinate copies of the seed are removed, so the seed is not added
                    // twice.
                    if (other.x1 != seed.x1 || other.y1 != seed.y1 || other.x2 != seed.x2 || other.y2 != seed.y2) {
                        comp.add(other);
                    }
                }
                List<PolySegment> remaining = new ArrayList<>(comp);
                // Grow the connected piece from the seed: segments whose ends lie within 6 m join it.
                int i = 0;
                // Breadth-first growth: reached is extended while it is scanned. Each candidate is
                // removed when it joins, so it joins at most once. An endpoint of either segment
                // within 6 m of the other segment links them.
                while (i < reached.size()) {
                    PolySegment p = (PolySegment) reached.get(i);
                    i++;
                    Iterator<PolySegment> candidates = remaining.iterator();
                    while (candidates.hasNext()) {
                        PolySegment s = candidates.next();
                        boolean joined =
                                p.distanceTo(s.x1, s.y1) <= 6.0
                                        || p.distanceTo(s.x2, s.y2) <= 6.0
                                        || s.distanceTo(p.x1, p.y1) <= 6.0
                                        || s.distanceTo(p.x2, p.y2) <= 6.0;
                        if (joined) {
                            reached.add(s);
                            candidates.remove();
                        }
                    }
                }
                // Each segment is converted back to latitude and longitude by inverting the local
                // frame and stored as a two-point list.
                List segments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reached, 10));
                for (Object o : reached) {
                    PolySegment s = (PolySegment) o;
                    GeoPoint[] ends = new GeoPoint[2];
                    ends[0] = new GeoPoint(s.y1 / mPerDegLat + lat, s.x1 / mPerDegLng + lng);
                    ends[1] = new GeoPoint(s.y2 / mPerDegLat + lat, s.x2 / mPerDegLng + lng);
                    segments.add(CollectionsUtil.listOfAll(ends));
                }
                if (!segments.isEmpty()) {
                    jamSegmentCache.put(jamKey(r), segments);
                    discovered = true;
                }
            }
        }
        return discovered;
    }

    /**
     * A new RoadIndex is built only when the selected route's points list is a different object,
     * so reselecting the same route keeps the existing index. If the result equals the current
     * one, nothing else happens.
     */
    public final void updateRouteProgress() {
        RoadIndex prog = null;
        if (navigating) {
            Route currentRoute = (Route) CollectionJoiner.getOrNull(alternatives, routeIndex);
            if (currentRoute != null) {
                ArrayList coords = currentRoute.points;
                prog = routeProgress;
                if (prog == null || prog.points != coords) {
                    prog = new RoadIndex(coords);
                }
            }
        }
        if (prog == routeProgress) return;
        routeProgress = prog;
        lastGradientProgress = -1.0;
        CameraTracker tracker = cameraTracker;
        // A new matcher unlocks the tracker and clears its snap. The last position is then
        // replayed so that matching uses the new route at once.
        if (prog != tracker.matcher) {
            tracker.matcher = prog;
            tracker.locked = false;
            tracker.snap = null;
            GeoPoint last = tracker.lastPosition;
            if (last != null) {
                tracker.update(last, tracker.speed, tracker.heading, tracker.lastTime);
            }
        }
        // With no route, progress 0 is applied with time 0. The reset marker and the forced time
        // get it past both checks, so the whole line is drawn opaque.
        if (prog == null) updateGradient(0.0, 0L);
        scheduleFrame();
    }

    // Skips tiny changes and updates more often than every 66 ms; a time of 0 forces the update.
    public final void updateGradient(double headWidth, long nowMillis) {
        // Both the progress and the time are recorded before the style check. A time of 0 is
        // stored too, so the next non-zero call compares against 0 and passes.
        if (Math.abs(headWidth - lastGradientProgress) < 0.0002) return;
        if (nowMillis != 0L && nowMillis - lastGradientTime < 66L) return;
        lastGradientProgress = headWidth;
        lastGradientTime = nowMillis;
        Style lm = style;
        if (lm == null) return;
        // Each route layer is updated only when it exists and is a LineLayer, each with its own
        // colour.
        Layer mainLayer = lm.f("route");
        LineLayer mainRoute = mainLayer instanceof LineLayer ? (LineLayer) mainLayer : null;
        if (mainRoute != null) {
            PaintProperty expr = new PaintProperty("line-gradient", buildLineGradient(headWidth, 16762158));
            mainRoute.c(expr);
        }
        Layer caseLayer = lm.f("route-case");
        LineLayer caseRoute = caseLayer instanceof LineLayer ? (LineLayer) caseLayer : null;
        if (caseRoute != null) {
            PaintProperty expr = new PaintProperty("line-gradient", buildLineGradient(headWidth, 724240));
            caseRoute.c(expr);
        }
    }

    // ── Camera follow ──

    public final void applyLocalizedLabels(Style lm) {
        String key = Equality.areEqual(locale, "ku") ? "name_ku"
                : Equality.areEqual(locale, "en") ? "name_en" : "name_ar";
        StyleExpression[] names = new StyleExpression[]{StyleExpression.get(key), StyleExpression.get("name")};
        StyleExpression expr = new StyleExpression("coalesce", names);
        for (Layer layer : lm.g()) {
            if (!(layer instanceof SymbolLayer)) continue;
            SymbolLayer sl = (SymbolLayer) layer;
            Layer.a();
            if (!Equality.areEqual(sl.nativeGetSourceId(), "base")) continue;
            Layer.a();
            if (Equality.areEqual(sl.nativeGetId(), "road-ref")) continue;
            sl.c(new LayoutProperty("text-field", expr));
        }
    }

    /**
     * A one-shot fit: cameraPadding is used up only once a map exists and the view has a size, so
     * an earlier call leaves it pending. The bounds cover the points of every alternative; fewer
     * than two points in total means no camera move.
     */
    public final void fitRouteBounds() {
        int[] padding = cameraPadding;
        if (padding == null) return;
        MapLibreMap mapInstance = map;
        if (mapInstance == null || destroyed) return;
        View view = mapView;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return;
        cameraPadding = null;
        List coords = new ArrayList<>();
        for (Route r : (Iterable<Route>) alternatives) {
            kotlin.collections.CollectionsKt.addAll(coords, r.points);
        }
        if (coords.size() < 2) return;
        BoundsBuilder builder = new BoundsBuilder(2);
        for (Object o : coords) {
            GeoPoint c = (GeoPoint) o;
            builder.points.add(new LatLng(c.lat, c.lng));
        }
        LatLngBounds bounds = builder.build();
        // The first and third padding entries get twice the margin and the others get it once. For
        // example, density 2 gives a margin of 80 px, so 160 px is added to the first and third
        // entries and 80 px to the second and fourth.
        int margin = (int) (40.0F * density); // 40dp margin around the route
        BoundsCameraUpdate update = new BoundsCameraUpdate(
                bounds,
                padding[0] + margin * 2,
                padding[1] + margin,
                padding[2] + margin * 2,
                padding[3] + margin);
        mapInstance.a(update, 700);
    }

    public final CameraPosition buildCameraPosition(LocationFix fix, double heading) {
        // Only navigation without tilt uses a heading: the fix's bearing, or the given heading
        // when the fix has none. Every other case is north-up and centred on the fix.
        boolean isActivelyHeading = navigating && !tiltEnabled;
        double bearing = isActivelyHeading ? (fix.bearing != null ? fix.bearing : heading) : 0.0;

        GeoPoint lookTarget;
        if (isActivelyHeading) {
            // Move the target about 90 m ahead along the bearing (great-circle destination point).
            double angular = 1.4126510751844294e-05;
            double bearingRad = Math.toRadians(bearing);
            double latRad = Math.toRadians(fix.position.lat);
            double lngRad = Math.toRadians(fix.position.lng);
            double targetLat = Math.asin(Math.cos(bearingRad) * (Math.sin(angular) * Math.cos(latRad))
                    + Math.cos(angular) * Math.sin(latRad));
            double targetLng = Math.atan2(Math.cos(latRad) * (Math.sin(angular) * Math.sin(bearingRad)),
                    Math.cos(angular) - Math.sin(targetLat) * Math.sin(latRad)) + lngRad;
            lookTarget = new GeoPoint(Math.toDegrees(targetLat), Math.toDegrees(targetLng));
        } else {
            lookTarget = fix.position;
        }
        LatLng rawTarget = new LatLng(lookTarget.lat, lookTarget.lng);
        double targetZoom = zoomLevel;
        // Wraps the bearing into [0, 360): for example -30 becomes 330 and 370 becomes 10.
        double normalizedBearing = bearing;
        while (normalizedBearing >= 360.0) normalizedBearing -= 360.0;
        while (normalizedBearing < 0.0) normalizedBearing += 360.0;
        double pitch = MathUtils.atMost(isActivelyHeading ? 45.0 : 0.0, 60.0);
        CameraPosition position = new CameraPosition(rawTarget, targetZoom, pitch, normalizedBearing, padding);
        return position;
    }

    // ── Styling ──

    public final void refreshRouteSources() {
        List<Feature> r = new ArrayList<>();
        List<Feature> sh = new ArrayList<>();
        for (MapPlace e : routeData.places) {
            String kind = MarkerRegistry.lookup(e.type).kind;
            Feature feature = pointFeature(
                    e.position, e.type, "f", e.id, kind, kind.equals("place") ? 4 : 2, e.names.forLocale(locale));
            r.add(feature);
        }
        // Runs first so that newly found jam segments are available below; its return value is not
        // used.
        updateJamSegments();
        // Drop cached segments of jams that are no longer reported.
        Set keys = jamSegmentCache.keySet();
        List jams = new ArrayList<>();
        for (Object o : routeData.reports) {
            if (((TrafficReport) o).type.equals("jam")) {
                jams.add(o);
            }
        }
        List jamKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(jams, 10));
        for (Object o : jams) {
            jamKeys.add(jamKey((TrafficReport) o));
        }
        // retainAll on the key set removes the matching entries from the map itself.
        keys.retainAll((Collection) CollectionJoiner.toSet(jamKeys));
        Route current = (Route) CollectionJoiner.getOrNull(alternatives, routeIndex);
        // A fresh RoadIndex is built here from the selected route, whether or not navigation is
        // active.
        RoadIndex prog = current != null ? new RoadIndex(current.points) : null;
        for (TrafficReport e : routeData.reports) {
            List segments;
            if (!e.type.equals("jam")) {
                segments = null;
            } else {
                // A jam with its own two or more points is drawn as one line; otherwise the cached
                // segments are used. A jam with neither falls through to a point feature. Non-jam
                // reports are always points.
                List csegs = e.points.size() >= 2 ? e.points : null;
                if (csegs != null) {
                    segments = CollectionsUtil.listOf(csegs);
                } else {
                    segments = (List) jamSegmentCache.get(jamKey(e));
                }
            }
            if (segments == null) {
                r.add(pointFeature(e.position, e.type, "r", e.id, "live", 3, null));
                continue;
            }
            for (List seg : (List<List>) segments) {
                Feature feature = toLineFeature(seg);
                feature.addStringProperty("kind", "jam");
                // A missing severity defaults to 2, the same default jamKey uses.
                feature.addNumberProperty("sev", e.severity != null ? e.severity.intValue() : 2);
                feature.addStringProperty("src", "r");
                feature.addNumberProperty("id", e.id);
                // The middle element is at index size/2, so a two-point segment uses its end
                // point. A jam counts as on the route when the nearest-match distance is at most
                // 20. A missing match uses 99 and is never on the route.
                GeoPoint mid = (GeoPoint) seg.get(seg.size() / 2);
                boolean matched = false;
                if (prog != null) {
                    RouteMatch hit = RoadIndex.nearest(prog, mid);
                    double dist = hit != null ? hit.distance : 99.0;
                    matched = dist <= 20.0;
                }
                feature.addNumberProperty("route", matched ? 1 : 0);
                sh.add(feature);
            }
        }
        // Line events carry only their kind. Point events use their first point and a type
        // prefixed with "ev_".
        for (RoadEvent e : routeData.events) {
            if (e.isLine) {
                Feature feature = toLineFeature(e.points);
                feature.addStringProperty("kind", e.type);
                sh.add(feature);
                continue;
            }
            GeoPoint c = e.points.get(0);
            Feature feature = pointFeature(
                    c, "ev_".concat(e.type), "e", e.id, MarkerRegistry.lookup("ev_".concat(e.type)).kind, 1, null);
            r.add(feature);
        }
        // Sources missing from the style, or a null style, are skipped.
        GeoJsonSource source = getSource("er");
        if (source != null) source.b(FeatureCollection.fromFeatures(r));
        source = getSource("er-ev");
        if (source != null) source.b(FeatureCollection.fromFeatures(sh));
        source = getSource("er-drivers");
        if (source != null) {
            Iterable drivers = routeData.drivers;
            List<Feature> driverFeatures = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(drivers, 10));
            for (Driver d : (Iterable<Driver>) drivers) {
                Feature feature = Feature.fromGeometry(Point.fromLngLat(d.position.lng, d.position.lat));
                feature.addStringProperty("id", d.id);
                driverFeatures.add(feature);
            }
            source.b(FeatureCollection.fromFeatures(driverFeatures));
        }
    }

    /**
     * "er-alt" gets every route except the one at routeIndex. "er-route" gets the selected route,
     * or an empty collection when the index is out of range.
     */
    public final void updateAlternativeSources() {
        GeoJsonSource alt = getSource("er-alt");
        if (alt != null) {
            List others = new ArrayList<>();
            int index = 0;
            for (Object o : alternatives) {
                if (index != routeIndex) {
                    others.add(o);
                }
                index++;
            }
            List<Feature> alts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(others, 10));
            for (Object o : others) {
                alts.add(toLineFeature(((Route) o).points));
            }
            alt.b(FeatureCollection.fromFeatures(alts));
        }
        GeoJsonSource active = getSource("er-route");
        if (active != null) {
            Route currentRoute = (Route) CollectionJoiner.getOrNull(alternatives, routeIndex);
            Feature feature = null;
            if (currentRoute != null) {
                feature = toLineFeature(currentRoute.points);
            }
            active.b(FeatureCollection.fromFeatures(feature != null ? CollectionsUtil.listOf(feature) : EmptyLists.INSTANCE));
        }
    }

    // ── Helpers ──

    public final void updateCarSource() {
        GeoJsonSource source = getSource("er-car");
        if (source == null) return;
        Feature feature = null;
        if (carPosition != null) {
            Feature built = Feature.fromGeometry(Point.fromLngLat(carPosition.lng, carPosition.lat));
            built.addStringProperty("src", "car");
            built.addNumberProperty("id", 0);
            feature = built;
        }
        source.b(FeatureCollection.fromFeatures(feature != null ? CollectionsUtil.listOf(feature) : EmptyLists.INSTANCE));
    }

    public final void updateDestinationSource() {
        GeoJsonSource source = getSource("er-dest");
        if (source == null) return;
        Feature feature = null;
        if (destination != null) {
            feature = Feature.fromGeometry(Point.fromLngLat(destination.lng, destination.lat));
        }
        source.b(FeatureCollection.fromFeatures(feature != null ? CollectionsUtil.listOf(feature) : EmptyLists.INSTANCE));
    }

    /**
     * Ads without a location are left out. An ad whose icon is loaded uses its own image name from
     * StringConcat.join; the others use "ad-pin".
     */
    public final void updateAdsSource() {
        GeoJsonSource source = getSource("er-ads");
        if (source == null) return;
        List<Feature> features = new ArrayList<>();
        for (AdItem ad : (Iterable<AdItem>) ads) {
            GeoPoint location = ad.location;
            int id = ad.id;
            Feature feature = null;
            if (location != null) {
                feature = Feature.fromGeometry(Point.fromLngLat(location.lng, location.lat));
                feature.addStringProperty("src", "ad");
                feature.addNumberProperty("id", id);
                feature.addStringProperty("title", ad.title);
                feature.addStringProperty("icon",
                        iconLoadedIds.contains(Integer.valueOf(id)) ? StringConcat.join(id, "ad-") : "ad-pin");
            }
            if (feature != null) features.add(feature);
        }
        source.b(FeatureCollection.fromFeatures(features));
    }

    /**
     * For each ad with an image URL whose id is not yet loaded, a bitmap already cached at size
     * 160 is delivered synchronously through the callback. Otherwise a load task is queued on the
     * cache's executor with the same size.
     */
    public final void loadAdIcons() {
        for (AdItem ad : (List<AdItem>) ads) {
            String url = ad.imageUrl;
            if (url == null) continue;
            Integer id = ad.id;
            if (!iconLoadedIds.contains(id)) {
                AdIconCallback callback = new AdIconCallback(5, this, ad);
                Bitmap bitmap = BitmapCache.cached(160, url);
                if (bitmap != null) {
                    callback.onLoaded(bitmap);
                    continue;
                }
                BitmapCache.executor.execute(new BitmapLoadTask(160, url, callback));
            }
        }
    }

    /**
     * Returns null when no style is set. The cast assumes each requested id names a GeoJSON
     * source.
     */
    public final GeoJsonSource getSource(String id) {
        Style lm = style;
        if (lm != null) return (GeoJsonSource) lm.h(id);
        return null;
    }

    /**
     * For example, id 42 with a null severity gives "42:2". A change of severity yields a new key,
     * so segments are searched again with the new radius.
     */
    public static String jamKey(TrafficReport r) {
        return r.id + ":" + (r.severity != null ? r.severity.intValue() : 2);
    }

    /**
     * GeoJSON coordinate order is longitude then latitude, which is why the fields are swapped
     * here.
     */
    public static Feature toLineFeature(List pts) {
        List<Point> coords = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pts, 10));
        for (Object o : pts) {
            GeoPoint c = (GeoPoint) o;
            coords.add(Point.fromLngLat(c.lng, c.lat));
        }
        return Feature.fromGeometry(LineString.fromLngLats(coords));
    }

    /**
     * The name property is added only when it is non-null.
     */
    public static Feature pointFeature(GeoPoint coord, String type, String src, int id, String kind, int sort, String name) {
        Feature feature = Feature.fromGeometry(Point.fromLngLat(coord.lng, coord.lat));
        feature.addStringProperty("type", type);
        feature.addStringProperty("src", src);
        feature.addNumberProperty("id", id);
        feature.addStringProperty("kind", kind);
        feature.addNumberProperty("sort", sort);
        if (name != null) feature.addStringProperty("name", name);
        return feature;
    }

    /**
     * The unchecked generic cast lets setLocale rethrow checked exceptions without declaring them.
     * The return type lets the call site write "throw" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
