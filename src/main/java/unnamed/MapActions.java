/*
 * Runs one of nine map-screen actions chosen by kind, each reading its inputs from the untyped
 * fields viewModel, arg and payload and returning l82.a. The actions are a location-settings check
 * that can fall back to ManagerFactory, passing place info to showAd, resetting the camera to
 * north-up, flying to a saved point, handling a picked report type, submitting text, recording
 * adult consent and switching language. What each field holds differs per kind, and the two
 * general constructors take the same values in different orders. A caller must therefore match
 * both the constructor and the casts of its kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.LocationRequest;

import core.mashi.app.R;

import java.util.ArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class MapActions implements FloatSupplier {
    public static final VerticalBias centerVertically = new VerticalBias(0.0f);
    public static final HorizontalBias start = new HorizontalBias(-1.0f);
    public final int kind;
    public final Object viewModel;
    public final Object arg;
    public final Object payload;

    /**
     * Fixed to kind 4: arg is the picked report type, and payload is the state that receives keys
     * not handled directly.
     */
    public MapActions(ReportType event, MapViewModel viewModel, n31 resultState) {
        this.kind = 4;
        this.arg = event;
        this.viewModel = viewModel;
        this.payload = resultState;
    }

    public MapActions(MapViewModel viewModel, Object arg, Object payload, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.arg = arg;
        this.payload = payload;
    }

    public MapActions(Object arg, Object payload, Object viewModel, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.payload = payload;
        this.viewModel = viewModel;
    }

    @Override
    public Object run() {
        int kind = this.kind;
        Activity activity = null;
        l82 unit = l82.a;
        Object payloadValue = this.payload;
        Object argValue = this.arg;
        Object viewModelValue = this.viewModel;

        switch (kind) {
            case 0: {
                Context context = (Context) argValue;
                PhotoPicker picker = (PhotoPicker) payloadValue;
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                // A non-Activity context leaves activity null, and the whole settings check is
                // then skipped.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }

                if (activity != null) {
                    TaskCallback onSuccess = new TaskCallback(3, picker);
                    CloseClick closeClick = new CloseClick(viewModel, 2);
                    ManagerFactory manager = new ManagerFactory(0, activity);
                    Object result;
                    try {
                        ArrayList list = new ArrayList();
                        // Builds a single location request with every interval and age limit at
                        // 1000 ms and setWaitForAccurateLocation(true).
                        list.add(new LocationRequest.Builder(100, 1_000L).setMinUpdateIntervalMillis(1_000L).setMaxUpdateDelayMillis(1_000L).setWaitForAccurateLocation(true).setMaxUpdateAgeMillis(1_000L).build());
                        SettingsRequest settings = new SettingsRequest(list, true, false);

                        LocationSettingsClient client = new LocationSettingsClient(activity, activity, LocationPriority.api, MainLooperHolder.instance, ApiOptions.defaults);
                        ApiCallBuilder builder = new ApiCallBuilder();
                        builder.enabled = true;
                        builder.body = new RequestCall(19, settings);
                        builder.code = 2426;
                        si2 task = client.execute(0, builder.build());
                        result = task;
                        TaskCallback failureCallback = new TaskCallback(4, closeClick);
                        ListenerAdapter failureHandler = new ListenerAdapter(4, failureCallback);
                        // getClass() here only makes a null task fail with NullPointerException,
                        // which the catch turns into a Failure.
                        result.getClass();
                        ListenerQueue store = task.b;
                        TaskExecutor executor = ExecutorHolder.main;
                        // Failure handling, closeClick wrapped in TaskCallback, is queued before
                        // success handling, and both use ExecutorHolder.main.
                        store.add(new RegisterRequest(executor, failureHandler));
                        task.f();
                        SuccessListener listener = new SuccessListener(manager, onSuccess);
                        store.add(new RegisterRequest(executor, listener));
                        task.f();
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }

                    // manager.run() is the fallback taken when gl1.a returns non-null for the
                    // result.
                    if (gl1.a(result) != null) {
                        manager.run();
                    }
                }

                return unit;
            }
            case 1: {
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                String placeName = (String) argValue;
                FuelStation fuel = (FuelStation) payloadValue;
                String fuelType = fuel.details.label;
                // A station without a label still gets a non-null fuel type, the empty string.
                if (fuelType == null) {
                    fuelType = "";
                }
                viewModel.showAd(new PlaceInfo(placeName, fuelType, fuel.code));
                return unit;
            }
            case 2: {
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                RouteOverlay overlay = (RouteOverlay) argValue;
                // The calibration toast depends only on the payload flag; setNorthUp(true) runs
                // either way.
                if ((Boolean) ((NullableState) payloadValue).getValue()) {
                    viewModel.showToast(R.string.compass_calibrate);
                }
                viewModel.setNorthUp(true);
                if (overlay != null) {
                    org.maplibre.android.maps.f map = overlay.map;
                    // The camera only animates when it isn't already flat and north-up. Bearing
                    // 0.3 with tilt 0.2 skips it, while bearing 12 animates over 500 ms to tilt 0.
                    if (map != null && (!(Math.abs(map.c().bearing) < 0.5) || !(map.c().tilt < 0.5))) {
                        CameraPosition pos = map.c();
                        LatLng target = null;
                        double zoom = -1.0;
                        double[] padding = null;
                        // With no current position, target stays null and zoom stays -1. Otherwise
                        // target, zoom and padding are kept, so only bearing and tilt change.
                        if (pos != null) {
                            target = pos.target;
                            zoom = pos.zoom;
                            padding = pos.padding;
                        }
                        double bearing = RangeUtils.clamp(0.0, 60.0);
                        map.a(ScreenUtils.toCameraState(new CameraPosition(target, zoom, bearing, 0.0, padding)), 500);
                    }
                }
                return unit;
            }
            case 3: {
                RouteOverlay overlay = (RouteOverlay) argValue;
                HeaderEntry entry = (HeaderEntry) payloadValue;
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                if (overlay != null) {
                    GeoPoint point = (GeoPoint) entry.value;
                    // Fails fast with NullPointerException if the entry holds no point.
                    point.getClass();
                    org.maplibre.android.maps.f map = overlay.map;
                    if (map != null) {
                        LatLng target = new LatLng(point.latitude, point.longitude);
                        double bearing = RangeUtils.clamp(0.0, 60.0);
                        map.a(ScreenUtils.toCameraState(new CameraPosition(target, 17.0, bearing, 0.0, null)), 700);
                    }
                }
                // The map and sheet are hidden even when overlay or its map is null, so the sheet
                // closes without a camera move.
                viewModel.setMapVisible(false);
                SheetHidden state = SheetHidden.INSTANCE;
                viewModel.setSheet(state);
                return unit;
            }
            case 4: {
                ReportType event = (ReportType) argValue;
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                n31 resultState = (n31) payloadValue;
                String type = event.key;
                String value = event.key;

                // The accident, closed and police keys start a trip straight away, "mark" opens
                // the mark sheet, and any other key is written to resultState.
                switch (type) {
                    case "accident":
                    case "closed":
                    case "police":
                        MapViewModel.startTrip(viewModel, value, null, null, 6);
                        return unit;
                    case "mark": {
                        MarkSheet mark = MarkSheet.INSTANCE;
                        viewModel.setSheet(mark);
                        return unit;
                    }
                    default:
                        resultState.setValue(value);
                        return unit;
                }
            }
            case 5: {
                StationScreen screen = (StationScreen) argValue;
                String stationName = (String) payloadValue;
                StationItem item = (StationItem) viewModelValue;
                // Unlike kind 1, the view model comes from the screen's host, and the viewModel
                // field holds the StationItem.
                screen.host.getViewModel().showAd(new PlaceInfo(stationName, item.label, item.code));
                return unit;
            }
            case 6: {
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                n31 state1 = (n31) argValue;
                NullableState nullableState = (n31) payloadValue;
                // state1 is cleared before the checks, so it is reset even when the request is
                // then refused as busy or sent to Welcome.
                state1.setValue(null);
                String value = (String) nullableState.getValue();
                EventHandler handler = new EventHandler(state1, 16);
                value.getClass();
                if (!viewModel.isBusy()) {
                    // Sending needs both a user and a stored token; otherwise the Welcome screen
                    // is shown instead.
                    if (viewModel.getUser() != null && viewModel.prefs.getString("token") != null) {
                        // Busy is set before the coroutine launches, so a repeat call and every
                        // FieldValueSetter edit are ignored while it stays set.
                        viewModel.setBusy(true);
                        CoroutineBuilders.launch(cx.E(viewModel), null, null, new SuspendBlock(viewModel, value, handler, null, 9), 3);
                    } else {
                        viewModel.setScreen(Screen.Welcome);
                    }
                }
                return unit;
            }
            case 7: {
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                FloatSupplier supplier = (FloatSupplier) argValue;
                n31 result = (n31) payloadValue;
                SharedPreferences prefs = viewModel.prefs.preferences;
                prefs.getClass();
                // apply() writes the flag asynchronously, and setAdultOk mirrors it in the view
                // model at once.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("adult_ok", true);
                editor.apply();
                viewModel.setAdultOk(Boolean.TRUE);
                // result is cleared and the view model updated before supplier.run(), which
                // therefore runs after consent is recorded.
                result.setValue(null);
                supplier.run();
                return unit;
            }
            default: {
                MapViewModel viewModel = (MapViewModel) viewModelValue;
                String s = (String) argValue;
                FloatSupplier supplier = (FloatSupplier) payloadValue;
                // Choosing the current language, or choosing while busy, changes nothing and skips
                // supplier.run().
                if (!viewModel.isBusy() && !Equality.same(s, viewModel.getLanguage())) {
                    viewModel.setLanguage(s);
                    supplier.run();
                }
                return unit;
            }
        }
    }

    // MutationPolicy.formatDistance under the name the station details call (the unit is the language).
    public static String formatDistance(Context context, double meters, String language, boolean spoken) {
        return MutationPolicy.formatDistance(context, meters, language, spoken);
    }
}
