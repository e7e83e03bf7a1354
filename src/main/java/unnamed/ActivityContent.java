package unnamed;

import android.graphics.PointF;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import core.mashi.app.EaseApp;
import core.mashi.app.MainActivity;
import core.mashi.app.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapView;

/**
 * MainActivity's root composable. It takes the MapViewModel from EaseApp's view-model store
 * (made by its factory; the car screen shares it, and it outlives a recreate), provides the theme's palette and shows
 * the screen the model holds. Screens without a composable of their own here compose nothing.
 */
public final class ActivityContent implements mc0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        rr composer = (rr) p0;
        int changed = (Integer) p1;
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
            return l82.a;
        }
        Object cached = composer.K();
        if (cached == mr.a) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((EaseApp) activity.getApplication()).stateHolder.getValue();
            MapViewModel created = new ViewModelProvider((EaseApp) activity.getApplication(), factory).get(MapViewModel.class);
            // The phone screen counts as visible (location and compass run) while the activity is
            // started; the car screen registers itself the same way.
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    created.setScreenVisible("phone", true);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    created.setScreenVisible("phone", false);
                }
            });
            cached = created;
            composer.d0(cached);
        }
        MapViewModel viewModel = (MapViewModel) cached;
        // Reading the screen here makes the root recompose when the model switches screens. Each
        // screen has its own group, so remembered values do not pass from one screen to the next.
        Screen screen = viewModel.getScreen();
        int target = ScreenSwitchMap.$SwitchMap$unnamed$Screen[screen.ordinal()];
        // The palette follows the theme setting; "auto" follows the system's night mode.
        int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AppColors colors = AppColors.forTheme(viewModel.getTheme(), night == Configuration.UI_MODE_NIGHT_YES);
        composer.startProviders(new ProvidedLocal[] {ThemeKt.LocalAppColors.provides(colors)});
        composer.U(-1013 - target);
        switch (target) {
            case 1:
                PlaceUiComponents.PlacesScreen(viewModel, composer, 0);
                break;
            case 2:
                FuelStationContent.FuelFinderScreen(viewModel, composer, 0);
                break;
            case 3:
                FuelStationContent.StationDetailsScreen(viewModel, composer, 0);
                break;
            case 4:
                AccountSections.ProfileScreen(viewModel, composer, 0);
                break;
            case 5:
                OfflinePacksScreen.OfflineScreen(viewModel, composer, 0);
                break;
            case 6:
                // The emergency sheet (NavigationContent's default kind) with the numbers by service.
                Map<String, String> numbers = new LinkedHashMap<>();
                for (String entry : activity.getResources().getStringArray(R.array.sos_numbers)) {
                    numbers.put(entry.substring(0, entry.indexOf(',')), entry.substring(entry.indexOf(',') + 1));
                }
                sheet(composer, new NavigationContent(viewModel, numbers, colors, 8));
                break;
            case 7:
                LeaderboardUi.LeaderboardScreen(viewModel, composer, 0);
                break;
            case 8:
                VoiceComposables.VoiceScreen(viewModel, (UiComposer) composer, 0);
                break;
            case 9:
                ScreenUtils.CustomerSupportScreen(viewModel, (ComposerState) composer, 0);
                break;
            case 10:
                ScreenUtils.DeleteAccountSection(viewModel, (ComposerState) composer, 0);
                break;
            case 11:
                WeatherScreen.WeatherScreen(viewModel, composer, 0);
                break;
            case 12:
                OnboardingContent.OnboardingScreen(viewModel, activity, composer, 0);
                break;
            case 13:
                // The sign-in screen; a language change recreates the activity in the new language
                // and direction.
                new ComposeLambda(viewModel, activity).f(composer, 0);
                break;
            case 14:
                mapScreen(viewModel, colors, composer);
                break;
            default:
                break;
        }
        composer.p(false);
        // System back goes to the model's goBack while it has something to close: another screen, a
        // sheet, an ad or a planned route. On a bare map (and during onboarding) the activity's own
        // back press runs.
        boolean backable = screen != Screen.Onboarding && (screen != Screen.Map || viewModel.getSheet() != SheetState.NONE
                || viewModel.getCurrentAd() != null || viewModel.getDestination() != null);
        StateKit.backHandler(backable, (Runnable) viewModel::goBack, composer, 0);
        // The model's one-off message (a job's result or error) shows below the screen until it is
        // tapped away or replaced.
        Notice notice = viewModel.getMessage();
        composer.U(notice != null ? -1030 : -1031);
        if (notice != null) {
            UiPrimitives.text(composer, notice.text, InteractionHelpers.clickable(ModifierCompanion.INSTANCE, true, null, new UiRole(0),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            viewModel.setMessage(null);
                            return l82.a;
                        }
                    }, 0), 0L, null, 3);
        }
        composer.p(false);
        composer.endProviders();
        // What the model asks of the activity (share, dial, open a link, ask a permission) runs
        // once after the pass, and the request is cleared.
        Object link = viewModel.getPendingLink();
        PendingAction action = viewModel.getPendingAction();
        if (link != null || action != null) {
            Effects.side(composer, (Runnable) () -> {
                if (link != null && link == viewModel.getPendingLink()) {
                    viewModel.setPendingLink(null);
                    startPending(link);
                }
                if (action != null && action == viewModel.getPendingAction()) {
                    viewModel.setPendingAction(null);
                    startPending(action);
                }
            });
        }
        return l82.a;
    }

    /**
     * The map screen: the map view with its controller (made once, started and stopped with the
     * activity), and over it the cards and sheets the model's state asks for.
     */
    private void mapScreen(MapViewModel viewModel, AppColors colors, rr composer) {
        Object cached = composer.K();
        if (cached == mr.a) {
            RouteOverlay made = new RouteOverlay(activity, new MapView(activity));
            // The visible area asks the model for its map data once the camera settles.
            made.mapView.getMapAsync(map -> map.addOnCameraIdleListener(() -> {
                LatLng nw = map.getProjection().fromScreenLocation(new PointF(0f, 0f));
                LatLng se = map.getProjection().fromScreenLocation(new PointF(made.mapView.getWidth(), made.mapView.getHeight()));
                viewModel.onCameraMoved(new double[] {se.getLatitude(), nw.getLongitude(), nw.getLatitude(), se.getLongitude()}, map.getCameraPosition().zoom);
            }));
            cached = made;
            composer.d0(cached);
        }
        RouteOverlay overlay = (RouteOverlay) cached;
        MapData mapData = viewModel.getMapData();
        Effects.disposable(composer, new Object[] {overlay, mapData}, (Function1<Object, Object>) scope -> {
            overlay.routeData = mapData;
            overlay.refreshRouteSources();
            return null;
        });
        Lifecycle lifecycle = activity.getLifecycle();
        Effects.disposable(composer, new Object[] {overlay}, (Function1<Object, Object>) scope -> {
            // Added while the activity is started, the observer gets ON_START at once.
            LifecycleEventObserver observer = (owner, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    overlay.onStart();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    overlay.onStop();
                }
            };
            lifecycle.addObserver(observer);
            return (Runnable) () -> {
                lifecycle.removeObserver(observer);
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    overlay.onStop();
                }
                overlay.destroy();
            };
        });
        // Labels and style follow the language and the theme's palette.
        String language = viewModel.getLanguage();
        boolean dark = colors == AppColors.DARK;
        Effects.disposable(composer, new Object[] {language, dark}, (Function1<Object, Object>) scope -> {
            overlay.setLocale(language, dark);
            return null;
        });
        Location location = viewModel.getLocation();
        // The me-marker's arrow: the model's bearing (the GPS course while moving, held when stopped).
        Float bearing = viewModel.getDisplayBearing();
        Effects.disposable(composer, new Object[] {location, bearing}, (Function1<Object, Object>) scope -> {
            overlay.onLocationUpdate(location, bearing);
            return null;
        });
        boolean following = viewModel.getFollowLocation();
        boolean navigating = viewModel.navSession != null;
        boolean tilt = viewModel.getNorthUp();
        Effects.disposable(composer, new Object[] {following, navigating, tilt}, (Function1<Object, Object>) scope -> {
            overlay.setFollowMode(following, navigating, tilt);
            return null;
        });
        Effects.disposable(composer, new Object[] {navigating}, new DrawFunction(activity.findViewById(android.R.id.content), navigating, 0)); // keep the screen on while navigating
        List routes = viewModel.getRoutes();
        int selected = viewModel.getSelectedRoute();
        Effects.disposable(composer, new Object[] {routes, selected}, (Function1<Object, Object>) scope -> {
            overlay.setAlternatives(routes, selected);
            return null;
        });
        // The location-settings check asks for the location permissions through this launcher; the
        // grants go to the permission-result callback (ScreenActionDispatcher kind 1).
        Object launcher = composer.K();
        if (launcher == mr.a) {
            launcher = new PhotoPicker() {
                @Override
                public void launch(Object input) {
                    activity.requestPermissions(input instanceof String ? new String[] {(String) input} : (String[]) input, 1);
                }
            };
            activity.permissionResult = (asked, grants) -> {
                Map<String, Boolean> granted = new HashMap<>();
                for (int i = 0; i < asked.length && i < grants.length; i++) {
                    granted.put(asked[i], grants[i] == PackageManager.PERMISSION_GRANTED);
                }
                new ScreenActionDispatcher(viewModel, 1).invoke(granted);
            };
            composer.d0(launcher);
        }
        PhotoPicker permissions = (PhotoPicker) launcher;
        Object calibrate = composer.K();
        if (calibrate == mr.a) {
            // Nothing in the model reports a compass needing calibration.
            calibrate = new ObservableState(Boolean.FALSE, null);
            composer.d0(calibrate);
        }
        NullableState calibrateState = (NullableState) calibrate;
        Sheet sheet = viewModel.getSheet();
        Destination destination = viewModel.getDestination();
        Object selection = viewModel.getSearchSelection();
        HeaderEntry parked = (HeaderEntry) viewModel.initialPlace.getValue();
        Ad ad = viewModel.getCurrentAd();
        List announcements = viewModel.getAnnouncements();
        Integer speed = location != null ? Integer.valueOf(viewModel.getSpeedKmh()) : null;
        UiPrimitives.node(composer, null, null, () -> {
            UiPrimitives.node(composer, Semantics.semantics(ModifierCompanion.INSTANCE, false, describe("map")), null, null);
            // Locate, zoom and north-up.
            UiPrimitives.node(composer, null, RowColumnMeasurePolicy.column(jz0.d, qd0.s), () -> {
                mapButton(composer, R.drawable.g_locate, viewModel.getString(R.string.locate), (Runnable) () -> {
                    viewModel.setFollowLocation(true);
                    // Without a location permission the launcher asks first; with one, the
                    // location-settings check runs (it asks again only through Play services).
                    if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissions.launch(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                    } else {
                        new MapActions(viewModel, activity, permissions, 0).run();
                    }
                });
                mapButton(composer, R.drawable.g_plus, viewModel.getString(R.string.zoom_in), (Runnable) () -> overlay.zoomAt(1.0, null));
                mapButton(composer, R.drawable.g_minus, viewModel.getString(R.string.zoom_out), (Runnable) () -> overlay.zoomAt(-1.0, null));
                mapButton(composer, R.drawable.g_nav, viewModel.getString(R.string.north_up), (Runnable) () -> new MapActions(viewModel, overlay, calibrateState, 2).run());
                // The screens and the report sheet nothing else on the map opens.
                mapButton(composer, R.drawable.g_search, viewModel.getString(R.string.search_hint), (Runnable) () -> viewModel.openScreen(Screen.Search));
                mapButton(composer, R.drawable.g_megaphone, viewModel.getString(R.string.report), (Runnable) () -> viewModel.setSheet(ReportSheet.INSTANCE));
                mapButton(composer, R.drawable.g_fuel, viewModel.getString(R.string.fuel_finder),
                        (Runnable) () -> new ActionDispatcher(0, viewModel, MapViewModel.class, "openFuel", "openFuel()V", 0, 0, 8).invoke());
                mapButton(composer, R.drawable.g_user, viewModel.getString(R.string.account), (Runnable) () -> viewModel.openScreen(Screen.Profile));
                mapButton(composer, R.drawable.g_sos, viewModel.getString(R.string.map_sos), (Runnable) () -> viewModel.openScreen(Screen.Sos));
                mapButton(composer, R.drawable.g_offline, viewModel.getString(R.string.map_offline), (Runnable) () -> viewModel.openScreen(Screen.Offline));
                mapButton(composer, R.drawable.g_globe, viewModel.getString(R.string.map_weather),
                        (Runnable) () -> new ActionDispatcher(0, viewModel, MapViewModel.class, "openWeather", "openWeather()V", 0, 0, 27).invoke());
            });
            // The speed badge hides itself while the speed is unknown.
            composer.U(speed != null ? -1101 : -1102);
            if (speed != null) {
                speedBadge(composer, speed, viewModel.effectiveSpeedLimit(), viewModel.isSpeeding(), language);
            }
            composer.p(false);
            // While guiding: the next step and the arrival time (the notification's line), with the
            // panel's actions (ActionDispatcher 10 shares the arrival time, 12 stops the share) and End.
            NavState guidance = navigating ? viewModel.getNavInfo() : null;
            composer.U(guidance != null ? -1112 : -1113);
            if (guidance != null) {
                UiPrimitives.text(composer, viewModel.navSummary(guidance), ModifierCompanion.INSTANCE, 0L, null, 3);
                mapButton(composer, R.drawable.g_share, viewModel.getString(R.string.share_eta),
                        (Runnable) () -> new ActionDispatcher(0, viewModel, MapViewModel.class, "shareEta", "shareEta()V", 0, 0, 10).invoke());
                composer.U(viewModel.getCurrentStop() != null ? -1114 : -1115);
                if (viewModel.getCurrentStop() != null) {
                    mapButton(composer, R.drawable.g_close, viewModel.getString(R.string.share_stop),
                            (Runnable) () -> new ActionDispatcher(0, viewModel, MapViewModel.class, "stopShare", "stopShare()V", 0, 0, 12).invoke());
                }
                composer.p(false);
                mapButton(composer, R.drawable.g_close, viewModel.getString(R.string.end), (Runnable) viewModel::stopNavigation);
            }
            composer.p(false);
            composer.U(-1103);
            for (Object item : announcements) {
                composer.U(-1104);
                if (item instanceof Announcement) {
                    PlaceUiComponents.AnnouncementCard(viewModel, (Announcement) item, composer, 0);
                }
                composer.p(false);
            }
            composer.p(false);
            // One card or sheet at a time: the open sheet first, then the ad, the selected place,
            // the route and the parked car.
            if (sheet == MarkSheet.INSTANCE) {
                composer.U(-1105);
                ReportComposables.showReportForm(viewModel, overlay, composer, 0);
            } else if (sheet == ReportSheet.INSTANCE) {
                composer.U(-1111);
                FuelComposables.showFuelScreen(viewModel, (Composer) composer, 0);
            } else if (ad != null) {
                composer.U(-1106);
                sheet(composer, new NavigationContent(viewModel, ad, colors, 1));
                Effects.side(composer, (Runnable) () -> viewModel.trackAdImpression(ad));
            } else if (selection instanceof PointOfInterest) {
                composer.U(-1107);
                sheet(composer, new ScreenContent(colors, (PointOfInterest) selection, viewModel, activity));
            } else if (destination != null && !navigating) {
                composer.U(-1108);
                sheet(composer, new NavigationContent(viewModel, colors, destination));
            } else if (parked != null && !navigating) {
                composer.U(-1109);
                sheet(composer, new ScreenContent(viewModel, parked, colors, activity));
            } else {
                composer.U(-1110);
            }
            composer.p(false);
        });
    }

    // A column content lambda (scope, composer, changed) in its own column node.
    private static void sheet(rr composer, Object content) {
        UiPrimitives.node(composer, null, RowColumnMeasurePolicy.column(jz0.d, qd0.s),
                () -> UiPrimitives.run(composer, LayoutScope.INSTANCE, content));
    }

    private static void mapButton(rr composer, int icon, String label, Runnable onClick) {
        Modifier clickable = InteractionHelpers.clickable(Semantics.semantics(ModifierCompanion.INSTANCE, false, describe(label)),
                true, label, new UiRole(0), new Function0() {
                    @Override
                    public Object invoke() {
                        onClick.run();
                        return l82.a;
                    }
                }, 0);
        ComposeUtils.drawIcon(icon, 0L, 24.0f, false, clickable, composer, 0, 0);
    }

    // SpeedBadgeView draws the speed, its unit and the limit beside it; the text tree shows them.
    private void speedBadge(rr composer, int speed, Integer limit, boolean speeding, String language) {
        Object cached = composer.K();
        if (cached == mr.a) {
            cached = new SpeedBadgeView(activity);
            composer.d0(cached);
        }
        SpeedBadgeView badge = (SpeedBadgeView) cached;
        badge.update(speed, limit, speeding, language, "km/h");
        String text = MutationPolicy.localizeInt(speed, language) + " " + badge.secondaryUnit
                + (limit != null ? " / " + MutationPolicy.localizeInt(limit, language) : "");
        UiPrimitives.node(composer, Semantics.semantics(ModifierCompanion.INSTANCE, false, describe(text)), null, null);
    }

    private static Function1<Object, Object> describe(String description) {
        return scope -> {
            Semantics.setContentDescription((SemanticsScope) scope, description);
            return kotlin.Unit.INSTANCE;
        };
    }

    private void startPending(Object pending) {
        try {
            if (pending instanceof ShareAction) {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ((ShareAction) pending).text);
                activity.startActivity(Intent.createChooser(send, null));
            } else if (pending instanceof CallAction) {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((CallAction) pending).number)));
            } else if (pending instanceof UrlAction) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((UrlAction) pending).url)));
            } else if (pending instanceof NavigateToAction) {
                MapPoint point = ((NavigateToAction) pending).destination;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US,
                        "https://www.google.com/maps/dir/?api=1&destination=%.6f,%.6f&travelmode=walking", point.lat, point.lng))));
            } else if (pending == NotificationPermissionAction.INSTANCE) {
                activity.requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 2);
            }
            // An OpenLocationRequest opens nothing outside the app; it is only cleared.
        } catch (RuntimeException e) {
            // As the first commit's handler (ActionSuspendLambda tag 0): a failed start is not reported.
        }
    }
}
