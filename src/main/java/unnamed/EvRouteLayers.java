/*
 * Builds the whole route display on a freshly loaded map style in one pass. installLayers first
 * checks that its RouteOverlay is live and still wants this style. It then registers bitmap
 * images, creates nine GeoJSON sources that all start empty, and adds line and symbol layers whose
 * filters split the shared er-ev and er sources by a kind property. Images are registered under
 * the names the layers look up, so mk-<type> and the er-* icons resolve. Only at the end does it
 * call back into the overlay and reset the cached gradient progress and fix.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.FeatureCollection;

/**
 * Registers the marker images, the empty GeoJSON sources and the line and symbol layers of a
 * {@link RouteOverlay} on a loaded style, then lets the overlay fill its sources again.
 */
public class EvRouteLayers {

    /**
     * The overlay supplying context, theme flag and update methods; installLayers also writes its
     * style, lastGradientProgress and currentFix.
     */
    public final RouteOverlay session;
    /**
     * Used only to compare with session.styleJson, marking which style request this loader belongs
     * to.
     */
    public final String sourceId;

    public EvRouteLayers(RouteOverlay session, String sourceId) {
        this.session = session;
        this.sourceId = sourceId;
    }

    /**
     * Runs top to bottom with no branching except the two early returns and the road-name check,
     * so a call that passes the checks registers every image, source and layer below.
     */
    public final void installLayers(Style style) {
        RouteOverlay overlay = session;
        if (overlay.destroyed) return;
        // If styleJson differs from the sourceId this loader was created with, the overlay has
        // moved on to another style and this load is ignored.
        if (!Equality.areEqual(overlay.styleJson, sourceId)) return;

        // Stored only after both checks pass, and before the overlay methods at the end are
        // called.
        overlay.style = style;
        Context context = overlay.context;
        boolean dark = overlay.darkStyle;

        // One pre-coloured marker image per MarkerRegistry entry, registered as "mk-<type>".
        Iterator markerIterator = MarkerRegistry.markers.entrySet().iterator();
        // Each registry entry yields one image named mk- plus its key, built from the spec's shape
        // and icon with colorFor(type) cast to int; er-places and er-markers rebuild the same name
        // from a feature's type property, so a type with no registry entry has no image to show.
        while (markerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) markerIterator.next();
            String type = (String) entry.getKey();
            MarkerSpec spec = (MarkerSpec) entry.getValue();
            style.a(
                    "mk-" + type,
                    MapUiUtilsKt.createMapMarkerBitmap(
                            context,
                            spec.shape,
                            (int) MarkerRegistry.colorFor(type),
                            spec.iconRes));
        }

        // "Your location": a navigation arrow drawn on a 24-unit grid, with a soft drop shadow
        // and a dark outline with round joins.
        float density = context.getResources().getDisplayMetrics().density;
        // Bitmap side in pixels is 40 times density, truncated to int; at density 2.0 that is 80
        // px.
        float meDp = 40f * density;
        int meSize = (int) meDp;
        Bitmap meBitmap =
                Bitmap.createBitmap(
                        context.getResources().getDisplayMetrics(),
                        meSize,
                        meSize,
                        Bitmap.Config.ARGB_8888);
        Canvas meCanvas = new Canvas(meBitmap);
        // One grid unit, so the path can be written in 24-unit coordinates; at 80 px a unit is
        // about 3.33 px and cx lands on 40, the horizontal centre.
        float meU = meDp / 24f;
        float cx = 12f * meU;
        Paint meShadow = new Paint(1);
        // Shadow with blur radius 3 density units, offset 1.5 units downward and none sideways; it
        // applies only to the fill drawn next.
        meShadow.setShadowLayer(3.0f * density, 0.0f, 1.5f * density, -1728053248);
        meShadow.setColor(-15058);
        // Arrow pointing up, with a notch at the back.
        Path mePin = new Path();
        // Tip at (12, 2.5), back corners at (19, 20.5) and (5, 20.5), with the notch pulled up to
        // (12, 16.5) between them.
        mePin.moveTo(cx, 2.5f * meU);
        mePin.lineTo(19.0f * meU, 20.5f * meU);
        mePin.lineTo(cx, 16.5f * meU);
        mePin.lineTo(5.0f * meU, 20.5f * meU);
        mePin.close();
        meCanvas.drawPath(mePin, meShadow);
        // Cleared before the outline pass so the stroke does not cast a second shadow over the
        // first.
        meShadow.clearShadowLayer();
        meShadow.setStyle(Paint.Style.STROKE);
        meShadow.setStrokeWidth(2.4f * density);
        meShadow.setStrokeJoin(Paint.Join.ROUND);
        meShadow.setColor(-15789804);
        // The stroke is centred on the path, so half of its 2.4-unit width falls outside the fill;
        // the grid keeps at least 2.5 units clear on every side for it and the shadow.
        meCanvas.drawPath(mePin, meShadow);
        style.a("er-me", meBitmap);

        // A filled dot with a drop shadow: dark outer circle, accent-coloured inner circle.
        float dotDensity = context.getResources().getDisplayMetrics().density;
        // Dot bitmap is 26 density units square; at density 2.0 it is 52 px with centre 26, an
        // outer radius of 18 px and an inner radius of 13 px, leaving 8 px around the outer circle
        // for the shadow.
        float dotPx = 26f * dotDensity;
        int dotSize = (int) dotPx;
        Bitmap dotBitmap =
                Bitmap.createBitmap(
                        context.getResources().getDisplayMetrics(),
                        dotSize,
                        dotSize,
                        Bitmap.Config.ARGB_8888);
        Canvas dotCanvas = new Canvas(dotBitmap);
        Paint drift = new Paint(1);
        drift.setShadowLayer(3.0f * dotDensity, 0.0f, 1.5f * dotDensity, -1728053248);
        drift.setColor(-15789804);
        float dotCentre = dotPx / 2f;
        dotCanvas.drawCircle(dotCentre, dotCentre, 9.0f * dotDensity, drift);
        // Shadow cleared so only the outer circle casts it; the inner circle reuses the same paint
        // with a new colour.
        drift.clearShadowLayer();
        drift.setColor(-15058);
        dotCanvas.drawCircle(dotCentre, dotCentre, 6.5f * dotDensity, drift);
        style.a("er-dot", dotBitmap);

        // Destination pin.
        style.a(
                "er-dest",
                MapUiUtilsKt.createMapMarkerBitmap(
                        context, "place", -15058, R.drawable.g_m_arrive));

        // Tracked car.
        style.a(
                "er-car",
                MapUiUtilsKt.createMapMarkerBitmap(
                        context, "place", -1514538, R.drawable.g_car));

        // Ad suggestion pin with the shop icon.
        style.a(
                "ad-pin",
                MapUiUtilsKt.createMapMarkerBitmap(
                        context, "place", -15058, R.drawable.g_shop));
        // Live drivers: one shared car icon.
        style.a(
                "er-driver",
                MapUiUtilsKt.createMapMarkerBitmap(
                        context, "live", -1514538, R.drawable.g_car));

        // SOURCES: all start empty.
        for (String sourceName : (List<String>) MapUiUtilsKt.listOf(new String[]{"er-ev", "er-alt", "er",
                "er-dest", "er-car", "er-ads", "er-me", "er-drivers"})) {
            // Eight plain sources are created alike, with no options and an empty feature
            // collection, so every layer below has a source to bind to before any data exists.
            GeoJsonSource source = new GeoJsonSource();
            source.initialize(sourceName, null);
            source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList()));
            style.d(source);
        }

        // The route source keeps line metrics so its layers can use line-gradient.
        HashMap props = new FeatureProperties();
        props.put("lineMetrics", Boolean.TRUE);
        GeoJsonSource routeSource = new GeoJsonSource();
        routeSource.initialize("er-route", props);
        routeSource.setGeoJson(FeatureCollection.fromFeatures(new ArrayList()));
        style.d(routeSource);

        // LAYERS. Every line layer gets round caps and joins.
        LayerProperty[] commonProps = new LayerProperty[] { new StyleProperty("line-cap", "round"),
                new StyleProperty("line-join", "round")};

        // EV closures
        Layer closureLayer = new LineLayer("ev-closure", "er-ev");
        // er-ev feeds four layers (closures, corridor, jams, route jams); each picks its features
        // by comparing kind with a literal, so a feature with any other kind appears in none of
        // them.
        StyleExpression f = StyleExpression.eq(StyleExpression.get("kind"),
                new LiteralExpression("closure"));
        Layer.a();
        // The filter reaches the native layer in the array form returned by toArray.
        closureLayer.nativeSetFilter(f.toArray());

        // Holds the layer's own properties; the round cap and join pair is appended after them.
        ArrayList lineProps = new ArrayList(4);
        lineProps.add(new TypedProperty("line-color", "#FF5247"));
        lineProps.add(PropertyFactory.I(6.0f));
        lineProps.add(new TypedProperty("line-opacity", 0.9f));
        if (commonProps.length > 0) {
            lineProps.ensureCapacity(lineProps.size() + commonProps.length);
            Collections.addAll(lineProps, commonProps);
        }

        // The list is copied into a LayerProperty array, the form c takes here.
        closureLayer.c((LayerProperty[]) lineProps.toArray(new LayerProperty[lineProps.size()]));
        style.b(closureLayer);

        // Corridor, dashed
        Layer corridorLayer = new LineLayer("ev-corridor", "er-ev");
        StyleExpression fX = StyleExpression.eq(StyleExpression.get("kind"), new LiteralExpression("corridor"));
        Layer.a();
        corridorLayer.nativeSetFilter(fX.toArray());

        ArrayList linePropsX = new ArrayList(4);
        linePropsX.add(new TypedProperty("line-color", "#2FAE66"));
        linePropsX.add(PropertyFactory.I(4.0f));
        // Dash lengths are multiples of the line width: a dash of 0.6 widths, then a gap of 2
        // widths, so gaps are about 3.3 times as long as dashes; round caps also lengthen each
        // dash at both ends.
        linePropsX.add(new TypedProperty("line-dasharray", new Float[] {0.6f, 2.0f}));
        if (commonProps.length > 0) {
            linePropsX.ensureCapacity(linePropsX.size() + commonProps.length);
            Collections.addAll(linePropsX, commonProps);
        }

        corridorLayer.c((LayerProperty[]) linePropsX.toArray(new LayerProperty[linePropsX.size()]));
        style.b(corridorLayer);

        // Alternatives: dark case under a grey line.
        Layer altCaseLayer = new LineLayer("alt-case", "er-alt");
        // Neither alternatives layer has a filter, so every feature in er-alt is drawn twice, once
        // per layer.
        ArrayList casePropsY = new ArrayList(3);
        casePropsY.add(new TypedProperty("line-color", "#0B0D10"));
        casePropsY.add(PropertyFactory.I(12.0f));
        if (commonProps.length > 0) {
            casePropsY.ensureCapacity(casePropsY.size() + commonProps.length);
            Collections.addAll(casePropsY, commonProps);
        }
        altCaseLayer.c((LayerProperty[]) casePropsY.toArray(new LayerProperty[casePropsY.size()]));
        style.b(altCaseLayer);

        Layer altLayer = new LineLayer("alt", "er-alt");
        ArrayList altProps = new ArrayList(3);
        altProps.add(new TypedProperty("line-color", "#7C786F"));
        altProps.add(PropertyFactory.I(7.0f));
        if (commonProps.length > 0) {
            altProps.ensureCapacity(altProps.size() + commonProps.length);
            Collections.addAll(altProps, commonProps);
        }
        altLayer.c((LayerProperty[]) altProps.toArray(new LayerProperty[altProps.size()]));
        style.b(altLayer);

        // The active route: a gradient case under a narrower gradient line.
        Layer routeCaseLayer = new LineLayer("route-case", "er-route");
        ArrayList caseProps = new ArrayList(3);
        // Gradient built with 0.0 as the first argument and the case colour; the route line below
        // makes the same call with its own colour.
        caseProps.add(new TypedProperty("line-gradient", RouteOverlay.buildLineGradient(0.0, 0x0B0D10)));
        caseProps.add(PropertyFactory.I(15.0f));
        if (commonProps.length > 0) {
            caseProps.ensureCapacity(caseProps.size() + commonProps.length);
            Collections.addAll(caseProps, commonProps);
        }

        routeCaseLayer.c((LayerProperty[]) caseProps.toArray(new LayerProperty[caseProps.size()]));
        style.b(routeCaseLayer);

        Layer routeLayer = new LineLayer("route", "er-route");
        ArrayList routeProps = new ArrayList(3);
        routeProps.add(new TypedProperty("line-gradient", RouteOverlay.buildLineGradient(0.0, 0xFFC52E)));
        routeProps.add(PropertyFactory.I(9.0f));
        if (commonProps.length > 0) {
            routeProps.ensureCapacity(routeProps.size() + commonProps.length);
            Collections.addAll(routeProps, commonProps);
        }

        routeLayer.c((LayerProperty[]) routeProps.toArray(new LayerProperty[routeProps.size()]));
        style.b(routeLayer);

        // Jam colour chosen by the "sev" property.
        StyleExpression sev = StyleExpression.match(StyleExpression.get("sev"),
                StyleExpression.color(-37601), StyleExpression.stop(1, StyleExpression.color(-22746)),
                StyleExpression.stop(3, StyleExpression.color(-1754827)));

        // One colour property shared by both jam layers, so they agree on colour for any sev; per
        // the match above, sev 1 and sev 3 get their own colours and any other value, or none,
        // gets the first, default one.
        TypedProperty jamColor = new TypedProperty("line-color", sev);
        // Kept as an expression so the route-jam filter below can combine it with a second
        // condition.
        StyleExpression jamFilter = StyleExpression.eq(StyleExpression.get("kind"), new LiteralExpression("jam"));

        // Jams, widening exponentially with zoom. Inserted via c() when the style has a
        // "road-name" layer, otherwise added on top.
        LineLayer jamLayer = new LineLayer("ev-jam", "er-ev");
        Layer.a();
        jamLayer.nativeSetFilter(jamFilter.toArray());

        ArrayList jamProps = new ArrayList(3);
        jamProps.add((LayerProperty)jamColor);
        // Exponential with base 1.5 between zoom stops 10, 14 and 18 (widths 2.5, 6.5, 26); at
        // zoom 12 the factor is (1.5^2 - 1)/(1.5^4 - 1) = 1.25/4.0625 ≈ 0.31, giving 2.5 + 0.31 ×
        // 4 ≈ 3.73, and outside 10 to 18 the width stays at the end value.
        StyleExpression jamStretch = StyleExpression.interpolate(
                new ExpressionInterpolator("exponential", new StyleExpression[] {new LiteralExpression(1.5f)}),
                StyleExpression.zoom(), StyleExpression.stop(10, 2.5f), StyleExpression.stop(14, 6.5f),
                StyleExpression.stop(18, 26.0f));
        jamProps.add(new TypedProperty("line-width", jamStretch));
        if (commonProps.length > 0) {
            jamProps.ensureCapacity(jamProps.size() + commonProps.length);
            Collections.addAll(jamProps, commonProps);
        }

        jamLayer.c((LayerProperty[]) jamProps.toArray(new LayerProperty[jamProps.size()]));

        if (style.f("road-name") != null) {
            style.c(jamLayer);
        } else {
            style.b(jamLayer);
        }

        // Jams on the route: kind == "jam" and route == 1.
        Layer routeJamLayer = new LineLayer("ev-jam-route", "er-ev");
        StyleExpression jamBase = jamFilter;
        StyleExpression jamRouteFilter = StyleExpression.eq(StyleExpression.get("route"),
                new LiteralExpression(1));
        Layer.a();
        // Both conditions are joined under an all operator, so a feature must match both to be
        // drawn here.
        StyleExpression[] exprArray1 = new StyleExpression[] { jamBase, jamRouteFilter};
        ArrayList featureList = new ArrayList();
        featureList.add("all");
        // Builds the all-filter array by hand: a literal adds its raw value, any other expression
        // its nested array; both entries here are comparisons, so both go in as arrays, and the
        // bound of 2 matches exprArray1's length.
        for (int i = 0; i < 2; ++i) {
            StyleExpression styleExpression2 = exprArray1[i];
            if (styleExpression2 instanceof LiteralExpression) {
                LiteralExpression literalExpression = (LiteralExpression)styleExpression2;
                featureList.add(literalExpression.toValue());
                continue;
            }
            featureList.add(styleExpression2.toArray());
        }
        routeJamLayer.nativeSetFilter(featureList.toArray());

        ArrayList routeJamProps = new ArrayList(3);
        routeJamProps.add((LayerProperty)jamColor);
        // Linear from 3 at zoom 10 to 6 at zoom 16, so zoom 13 gives 4.5; outside that range the
        // width stays at the end value.
        StyleExpression stretch2 = StyleExpression.interpolate(StyleExpression.linear(), StyleExpression.zoom(), StyleExpression.stop(10, 3.0f), StyleExpression.stop(16, 6.0f));
        routeJamProps.add(new TypedProperty("line-width", stretch2));
        if (commonProps.length > 0) {
            routeJamProps.ensureCapacity(routeJamProps.size() + commonProps.length);
            Collections.addAll(routeJamProps, commonProps);
        }

        routeJamLayer.c((LayerProperty[]) routeJamProps.toArray(new LayerProperty[routeJamProps.size()]));
        style.b(routeJamLayer);

        // Place pins from the "er" source, with their names shown from zoom 16.
        StyleExpression plFilter = StyleExpression.eq(StyleExpression.get("kind"),
                new LiteralExpression("place"));

        // er-places and er-markers share the er source and split it by one filter and its
        // negation, so each feature appears in exactly one of them.
        Layer placeLayer = new SymbolLayer("er-places", "er");
        Layer.a();
        placeLayer.nativeSetFilter(plFilter.toArray());

        // Full icon size, reused as the zoom-17 place size here and the default marker size at
        // zoom 15 below.
        Float unitScale = 1.0f;
        Float offsetX = 0.0f;
        // Text offset in ems, so with a top text anchor the label sits just below the point; the
        // ad labels reuse the same pair.
        Float offsetY = 0.2f;
        // Icon size grows linearly from 0.75 at zoom 14 to 1.0 at 17, e.g. 0.875 at 15.5; the text
        // step gives an empty label below zoom 16 and the name property from 16 up; text-optional
        // lets the icon show when its label does not fit, and the text colours follow darkStyle.
        LayerProperty[] placeProps = {new StyleProperty("icon-image",
                new StyleExpression("concat", new StyleExpression[] {
                        new LiteralExpression("mk-"),
                        StyleExpression.get("type")})),
                new StyleProperty("icon-anchor", "bottom"),
                new StyleProperty("icon-size", StyleExpression.interpolate(
                        StyleExpression.linear(), StyleExpression.zoom(), StyleExpression.stop(14, 0.75f),
                        StyleExpression.stop(17, unitScale))),
                new StyleProperty("symbol-sort-key", StyleExpression.get("sort")),
                new StyleProperty("text-field", new StyleExpression("step",
                        StyleExpression.join(
                                new StyleExpression[] {StyleExpression.zoom(), new LiteralExpression("")},
                                ExpressionStop.toExpressions(StyleExpression.stop(16, StyleExpression.get("name")))))),
                new StyleProperty("text-font", new String[] {"Noto Sans Regular"}),
                new StyleProperty("text-size", 11.5f), new StyleProperty("text-anchor", "top"),
                new StyleProperty("text-offset", new Float[] {offsetX, offsetY}),
                new StyleProperty("text-max-width", 8.0f), new StyleProperty("text-optional", true),
                new TypedProperty("text-color", dark ? "#BAB6AC" : "#4A463F"),
                new TypedProperty("text-halo-color", dark ? "#0F1114" : "#FFFFFF"),
                new TypedProperty("text-halo-width", 1.4f)};
        placeLayer.c(placeProps);
        style.b(placeLayer);

        // Every other feature of the "er" source, sized by type and zoom.
        Layer markerLayer = new SymbolLayer("er-markers", "er");
        // The negation is built by hand as an array of the not operator followed by the place
        // filter, so features with no kind property land here too.
        StyleExpression[] notPlace = {plFilter};
        Layer.a();
        ArrayList notFilter = new ArrayList();
        notFilter.add("!");
        StyleExpression negated = notPlace[0];
        if (negated instanceof LiteralExpression) {
            notFilter.add(((LiteralExpression) negated).toValue());
        } else {
            notFilter.add(negated.toArray());
        }
        markerLayer.nativeSetFilter(notFilter.toArray());

        // Icon size comes from a type match at each zoom stop: at zoom 9 traffic lights 0.45,
        // speed bumps 0.5, rail crossings 0.55, others 0.7; at zoom 15 these are 0.72, 0.8, 0.85
        // and 1.0, and in between it is linear, so a traffic light at zoom 12 is 0.45 + 0.5 × 0.27
        // = 0.585.
        StyleProperty[] markerProps = {new StyleProperty("icon-image",
                new StyleExpression("concat", new StyleExpression[] {
                        new LiteralExpression("mk-"),
                        StyleExpression.get("type")})),
                PropertyFactory.F(true), new StyleProperty("icon-ignore-placement", true),
                new StyleProperty("icon-anchor", "center"),
                new StyleProperty("icon-size", StyleExpression.interpolate(
                        StyleExpression.linear(), StyleExpression.zoom(), StyleExpression.stop(9, StyleExpression.match(StyleExpression.get("type"),
                                new LiteralExpression(0.7f), StyleExpression.stop("traffic_light", 0.45f),
                                StyleExpression.stop("speed_bump",
                                        0.5f),
                                StyleExpression.stop("rail_crossing", 0.55f))),
                        StyleExpression.stop(15, StyleExpression.match(StyleExpression.get("type"),
                                new LiteralExpression(unitScale), StyleExpression.stop("traffic_light", 0.72f),
                                StyleExpression.stop("speed_bump",
                                        0.8f),
                                StyleExpression.stop("rail_crossing", 0.85f))))),
                new StyleProperty("symbol-sort-key", StyleExpression.get("sort"))};
        markerLayer.c(markerProps);
        style.b(markerLayer);

        // Ad suggestions: icon and title from the feature properties.
        Layer adsLayer = new SymbolLayer("er-ads", "er-ads");
        // Each ad feature names its own image in its icon property, so that image must already be
        // on the style, for example ad-pin above; the label text comes from title.
        LayerProperty[] adProps = {new StyleProperty("icon-image",
                StyleExpression.get("icon")),
                new StyleProperty("icon-anchor", "bottom"),
                PropertyFactory.F(true),
                new StyleProperty("text-field", StyleExpression.get("title")),
                new StyleProperty("text-font", new String[] {"Noto Sans Regular"}), new StyleProperty("text-size", 12.0f),
                new StyleProperty("text-anchor", "top"), new StyleProperty("text-offset", new Float[] {offsetX, offsetY}),
                new StyleProperty("text-optional", true),
                new TypedProperty("text-color", dark ? "#FFC52E" : "#121519"),
                new TypedProperty("text-halo-color", dark ? "#0F1114" : "#FFFFFF"),
                new TypedProperty("text-halo-width", 1.6f)};

        adsLayer.c(adProps);
        style.b(adsLayer);

        // Live drivers.
        Layer driverLayer = new SymbolLayer("er-drivers", "er-drivers");

        // One fixed image at size 0.82 for every driver feature, with no per-feature properties
        // read.
        driverLayer.c((LayerProperty[]) new StyleProperty[] {new StyleProperty("icon-image", "er-driver"),
                new StyleProperty("icon-size", 0.82f),
                PropertyFactory.F(false)});
        style.b(driverLayer);

        // Tracked car.
        Layer carLayer = new SymbolLayer("er-car", "er-car");

        // Anchored at the bottom so the pin's lower edge sits on the car's coordinate; the
        // destination layer does the same.
        carLayer.c((LayerProperty[]) new StyleProperty[] {new StyleProperty("icon-image", "er-car"),
                PropertyFactory.F(true),
                new StyleProperty("icon-anchor", "bottom")});
        style.b(carLayer);

        Layer destLayer = new SymbolLayer("er-dest", "er-dest");
        destLayer.c((LayerProperty[]) new StyleProperty[] {new StyleProperty("icon-image", "er-dest"),
                PropertyFactory.F(true),
                new StyleProperty("icon-anchor", "bottom")});
        style.b(destLayer);

        // Own location: icon from the feature, rotated by its bearing and aligned to the map.
        Layer meLayer = new SymbolLayer("er-me", "er-me");
        // The image comes from each feature's icon property, so either er-me or er-dot registered
        // above can be chosen per feature.
        StyleExpression iFilter = StyleExpression.get("icon");

        // The bearing property rotates the icon clockwise in degrees; the arrow is drawn pointing
        // up, so bearing 90 points it east, and map alignment keeps that direction as the map
        // turns.
        meLayer.c((LayerProperty[]) new StyleProperty[] {new StyleProperty("icon-image", iFilter),
                PropertyFactory.F(true),
                new StyleProperty("icon-ignore-placement", true),
                new StyleProperty("icon-rotate", StyleExpression.get("bearing")),
                new StyleProperty("icon-rotation-alignment", "map")});
        style.b(meLayer);

        // These calls come only after every source and layer exists, since all sources were just
        // created empty; keep them after the layer setup.
        overlay.applyLocalizedLabels(style);
        overlay.refreshRouteSources();
        overlay.updateAlternativeSources();
        overlay.scheduleFrame();
        overlay.updateDestinationSource();
        overlay.updateCarSource();
        overlay.updateAdsSource();
        overlay.loadAdIcons();
        // Clear the cached gradient progress and fix.
        overlay.lastGradientProgress = -1.0;
        overlay.currentFix = null;
    }
}
