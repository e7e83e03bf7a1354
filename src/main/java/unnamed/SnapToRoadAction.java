/*
 * Chooses a map point and submits the form's values for it. In "fixed" mode get() collects the
 * style's road layer ids, looks up their features in a square around the camera center and
 * measures every line segment in a local metre grid, keeping the closest point if it lies near
 * enough. If snapping is off or finds nothing, the raw camera center is used. It then checks the
 * form states and starts a PlaceStatusCoroutine on the MapViewModel's scope. The constructors only
 * store references, so each call reads whatever the MutableValue states hold at that moment.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.Point;

public final class SnapToRoadAction implements FloatSupplier {
    /**
     * Only the exact string "fixed" turns on road snapping; any other value goes straight to the
     * raw camera center.
     */
    public final String mode;
    public final RouteOverlay mapHolder;
    public final MapViewModel locationSource;
    /**
     * When true, at least one of name, email and contact must be non-blank and the trimmed phone,
     * website and note travel as an extras map; when false an empty map is sent instead.
     */
    public final boolean includeDetails;
    /**
     * When false the counter is null and counterSource.h() is never called.
     */
    public final boolean hasCounter;
    public final MutableValue bearingEnabled;
    public final MutableValue nameField;
    public final MutableValue emailField;
    public final MutableValue contactField;
    public final MutableValue phoneField;
    public final MutableValue websiteField;
    public final MutableValue noteField;
    public final MutableValue categoryField;
    public final bb1 counterSource;
    public final MutableValue photoField;

    public SnapToRoadAction(String mode, RouteOverlay mapHolder, MapViewModel locationSource, boolean includeDetails, boolean hasCounter, MutableValue bearingEnabled, MutableValue nameField, MutableValue emailField, MutableValue contactField, MutableValue phoneField, MutableValue websiteField, MutableValue noteField, MutableValue categoryField, bb1 counterSource, MutableValue photoField) {
        this.mode = mode;
        this.mapHolder = mapHolder;
        this.locationSource = locationSource;
        this.includeDetails = includeDetails;
        this.hasCounter = hasCounter;
        this.bearingEnabled = bearingEnabled;
        this.nameField = nameField;
        this.emailField = emailField;
        this.contactField = contactField;
        this.phoneField = phoneField;
        this.websiteField = websiteField;
        this.noteField = noteField;
        this.categoryField = categoryField;
        this.counterSource = counterSource;
        this.photoField = photoField;
    }

    // PlaceEditContent passes the sheet's states as n31; they are the MutableValue states the sheet made.
    public SnapToRoadAction(String mode, RouteOverlay mapHolder, MapViewModel locationSource, boolean includeDetails, boolean hasCounter, n31 bearingEnabled, n31 nameField, n31 emailField, n31 contactField, n31 phoneField, n31 websiteField, n31 noteField, n31 categoryField, bb1 counterSource, n31 photoField) {
        // Each cast throws ClassCastException for a state that is not a MutableValue.
        this(mode, mapHolder, locationSource, includeDetails, hasCounter, (MutableValue) bearingEnabled, (MutableValue) nameField, (MutableValue) emailField, (MutableValue) contactField,
                (MutableValue) phoneField, (MutableValue) websiteField, (MutableValue) noteField, (MutableValue) categoryField, counterSource, (MutableValue) photoField);
    }

    /**
     * Returns l82.a on every path, so a missing point, a validation toast, a redirect and a
     * launched submission all end the same way for the caller.
     */
    @Override
    public final Object get() {
        boolean isFixed = this.mode.equals("fixed");
        RouteOverlay holder = this.mapHolder;
        GeoPoint point;
        // In "fixed" mode the camera center is snapped to the nearest road segment within 25 m
        if (isFixed && holder != null) {
            org.maplibre.android.maps.f map = holder.map;
            if (map != null) {
                org.maplibre.android.maps.l style = holder.style;
                if (style != null) {
                    CameraPosition position;
                    LatLng target;
                    GeoPoint center;
                    // A missing camera position or target leaves center null, which ends snapping
                    // without a point.
                    if (map != null && (position = map.c()) != null && (target = position.target) != null) {
                        center = new GeoPoint(target.a(), target.b());
                    } else {
                        center = null;
                    }
                    if (center != null) {
                        double longitude = center.longitude;
                        double latitude = center.latitude;
                        PointF screenPoint = map.c.e(new LatLng(latitude, longitude));
                        // The search half-width is 36 scaled by holder.density; with a density of
                        // 3 it is 108, so the square around screenPoint spans 216 by 216.
                        float radius = 36.0F * holder.density;
                        Iterable layers = style.g();
                        layers.getClass();
                        // Every layer id of the style is collected, with the list presized to the
                        // layer collection's size, or to 10 when that size is not known.
                        ArrayList layerIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(layers, 10));
                        for (Layer layer : (Iterable<Layer>) layers) {
                            layer.getClass();
                            Layer.a();
                            layerIds.add(layer.nativeGetId());
                        }
                        ArrayList roadLayerIds = new ArrayList<>();
                        int layerCount = layerIds.size();
                        int i = 0;
                        while (i < layerCount) {
                            Object next = layerIds.get(i);
                            i++;
                            String str = (String) next;
                            str.getClass();
                            // Keeps ids that start with "road-" but neither end in "-case" nor
                            // equal "road-name": "road-primary" passes, "road-primary-case" and
                            // "road-name" drop out, and a bare "road" fails the prefix.
                            if (kotlin.text.StringsKt.startsWith(str, "road-", false) && !str.endsWith("-case") && !str.equals("road-name")) {
                                roadLayerIds.add(next);
                            }
                        }
                        String[] strArr = (String[]) roadLayerIds.toArray(new String[0]);
                        // With no road layers there is nothing to query, so snapping yields null
                        // and the raw center is used below.
                        if (strArr.length == 0) {
                            point = null;
                        } else {
                            // local metric projection around the center point
                            double cos = Math.cos(Math.toRadians(latitude)) * 111320.0d;
                            HeaderEntry nearest = null;
                            float x = screenPoint.x;
                            float y = screenPoint.y;
                            // Only features from the road layers inside the square are examined,
                            // and only LineString or MultiLineString geometries contribute
                            // segments.
                            for (Feature feature : map.f(new RectF(x - radius, y - radius, x + radius, y + radius), Arrays.copyOf(strArr, strArr.length))) {
                                Geometry geometry = feature.geometry();
                                List lines;
                                if (geometry instanceof LineString) {
                                    // A single LineString is wrapped in a one-element list so both
                                    // geometry kinds share the loop below; any other geometry
                                    // gives no lines.
                                    lines = MapUiUtilsKt.singletonListOf(((LineString) geometry).coordinates());
                                } else if (geometry instanceof MultiLineString) {
                                    lines = ((MultiLineString) geometry).coordinates();
                                } else {
                                    lines = EmptyLists.INSTANCE;
                                }
                                for (List line : (List<List>) lines) {
                                    // Segments run from point index to index+1, so a line of n
                                    // points gives n−1 segments and a line with fewer than two
                                    // points gives none.
                                    int last = line.size() - 1;
                                    int index = 0;
                                    while (index < last) {
                                        // Coordinates are shifted so the center sits at the
                                        // origin, which makes the distance to the closest point
                                        // simply that point's length.
                                        double startX = (((Point) line.get(index)).longitude() - longitude) * cos;
                                        double startY = (((Point) line.get(index)).latitude() - latitude) * 110540.0d;
                                        index++;
                                        double endX = (((Point) line.get(index)).longitude() - longitude) * cos;
                                        double endY = (((Point) line.get(index)).latitude() - latitude) * 110540.0d;
                                        double dx = endX - startX;
                                        double dy = endY - startY;
                                        double lengthSquared = (dy * dy) + (dx * dx);
                                        double t = 0.0d;
                                        // A zero-length segment keeps t at 0 and is measured as a
                                        // single point. For start (−10, 5) and end (10, 5): dx is
                                        // 20, dy is 0, length² is 400 and t is 200/400 = 0.5, so
                                        // the closest point is (0, 5), 5 m away.
                                        if (lengthSquared > 0.0d) {
                                            // projection of the center onto the segment, clamped to its ends
                                            t = RangeUtils.clamp(-((startY * dy) + (startX * dx)) / lengthSquared, 0.0d, 1.0d);
                                        }
                                        double nearestX = (dx * t) + startX;
                                        double nearestY = (t * dy) + startY;
                                        double sqrt = Math.sqrt((nearestY * nearestY) + (nearestX * nearestX));
                                        // Strict comparison keeps the first of equally distant
                                        // candidates; the winner's offset is turned back into
                                        // latitude and longitude by undoing both scalings.
                                        if (nearest == null || sqrt < ((Number) nearest.first).doubleValue()) {
                                            nearest = new HeaderEntry(Double.valueOf(sqrt), new GeoPoint((nearestY / 110540.0d) + latitude, (nearestX / cos) + longitude));
                                        }
                                    }
                                }
                            }
                            if (nearest != null) {
                                // A best candidate farther than 25 m is dropped, so the point
                                // falls back to the raw center.
                                if (!(((Number) nearest.first).doubleValue() <= 25.0d)) {
                                    nearest = null;
                                }
                                if (nearest != null) {
                                    point = (GeoPoint) nearest.second;
                                } else {
                                    point = null;
                                }
                            } else {
                                point = null;
                            }
                        }
                    } else {
                        point = null;
                    }
                } else {
                    point = null;
                }
            } else {
                point = null;
            }
        } else {
            point = null;
        }
        // Falls back to the unsnapped camera center whenever snapping was off or found nothing;
        // with no holder, map, position or target the point stays null and nothing is submitted.
        if (point == null && holder != null) {
            org.maplibre.android.maps.f map = holder.map;
            if (map != null) {
                CameraPosition position = map.c();
                if (position != null) {
                    LatLng target = position.target;
                    if (target != null) {
                        point = new GeoPoint(target.a(), target.b());
                    }
                }
            }
        }
        if (point != null) {
            MapViewModel mapViewModel = locationSource;
            Location location = mapViewModel.getLocation();
            Boolean showBearing = (Boolean) bearingEnabled.getValue();
            // A bearing is sent only when the bearing switch is on and the location has one; it is
            // rounded and taken modulo 360, so a rounded 360 becomes 0.
            Integer bearing = (showBearing.booleanValue() && location != null && location.hasBearing()) ? Integer.valueOf(LayoutHelper.round(location.getBearing()) % 360) : null;
            boolean details = includeDetails;
            MutableValue name = nameField;
            MutableValue email = emailField;
            MutableValue contact = contactField;
            // In details mode, a form whose name, email and contact are all blank only shows
            // err_name_required and submits nothing; one non-blank field is enough.
            if (details && StringChecks.isBlank((String) name.getValue()) && StringChecks.isBlank((String) email.getValue()) && StringChecks.isBlank((String) contact.getValue())) {
                mapViewModel.showToast(R.string.err_name_required);
            } else {
                if (details) {
                    HeaderEntry[] headerEntryArr = new HeaderEntry[3];
                    // Phone, website and note are trimmed and sent under the keys phone, website
                    // and note, even when they are empty after trimming.
                    String phone = StringChecks.trim((String) phoneField.getValue()).toString();
                    headerEntryArr[0] = new HeaderEntry("phone", phone);
                    String website = StringChecks.trim((String) websiteField.getValue()).toString();
                    headerEntryArr[1] = new HeaderEntry("website", website);
                    String note = StringChecks.trim((String) noteField.getValue()).toString();
                    headerEntryArr[2] = new HeaderEntry("note", note);
                    Map extras = HeaderMaps.mapOf(headerEntryArr);
                    String category = (String) categoryField.getValue();
                    // The counter is read from counterSource at submit time, and only when
                    // hasCounter is set.
                    Integer counter = hasCounter ? Integer.valueOf(counterSource.h()) : null;
                    LocalizedName localizedName = new LocalizedName(StringChecks.trim((String) name.getValue()).toString(), StringChecks.trim((String) email.getValue()).toString(), StringChecks.trim((String) contact.getValue()).toString());
                    HeaderEntry photo = (HeaderEntry) photoField.getValue();
                    // The photo state holds a pair whose first element is the byte buffer; with no
                    // photo the coroutine gets null.
                    byte[] buffer = photo != null ? (byte[]) photo.first : null;
                    // A null category throws NullPointerException here, before any redirect, busy
                    // flag or launch.
                    category.getClass();
                    // When redirectIfNeeded() returns true the submission stops without setting
                    // busy; otherwise busy is set before the coroutine is launched.
                    if (!mapViewModel.redirectIfNeeded()) {
                        mapViewModel.setBusy(true);
                        CoroutineBuilders.launch(PropertyFactory.scope(mapViewModel), null, null, new PlaceStatusCoroutine(mapViewModel, category, point, bearing, counter, localizedName, extras, buffer, null), 3);
                    }
                } else {
                    // Without details the same submission runs with EmptyMaps.INSTANCE as extras
                    // and with no name check.
                    EmptyMaps emptyMaps = EmptyMaps.INSTANCE;
                    String category = (String) categoryField.getValue();
                    Integer counter = hasCounter ? Integer.valueOf(counterSource.h()) : null;
                    LocalizedName localizedName = new LocalizedName(StringChecks.trim((String) name.getValue()).toString(), StringChecks.trim((String) email.getValue()).toString(), StringChecks.trim((String) contact.getValue()).toString());
                    HeaderEntry photo = (HeaderEntry) photoField.getValue();
                    byte[] buffer = photo != null ? (byte[]) photo.first : null;
                    category.getClass();
                    if (!mapViewModel.redirectIfNeeded()) {
                        mapViewModel.setBusy(true);
                        CoroutineBuilders.launch(PropertyFactory.scope(mapViewModel), null, null, new PlaceStatusCoroutine(mapViewModel, category, point, bearing, counter, localizedName, emptyMaps, buffer, null), 3);
                    }
                }
            }
        }
        return l82.a;
    }
}
