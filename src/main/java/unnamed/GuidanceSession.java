package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A guidance session as MapViewModel.kt starts it, from the chosen route, the spoken-language
 * context, the language code, the voice player, the camera setting and the server config. It is
 * the arrival predictor (alerts and ETA from map data) and carries the per-fix state that
 * LocationSink updates.
 */
public final class GuidanceSession extends ArrivalPredictor {
    public GuidanceSession(Route route, Context context, String language, EaseVoicePlayer voice, boolean camerasEnabled,
            ServerConfig config) {
        super(RouteData.of(route), context, language, new AlertQueue(), camerasEnabled, SettingsProfile.of(config));
        this.language = language;
        this.speech = new SpeechPlayer(voice);
        this.steps = stops;
        this.stepDistances = cumulativeDistances;
        this.geometry = new RouteGeometry(route.points);
        this.matcher = new RouteMatcher(geometry);
        this.summary = route;
        this.camerasEnabled = camerasEnabled;
        this.config = config;
        this.state = progress;
        this.alerts.config = config;
        this.alerts.attach(alertState);
    }

    /** The route's steps (maneuvers), first to last. */
    @SuppressWarnings("unchecked")
    public List<Maneuver> getManeuvers() {
        return (List<Maneuver>) steps;
    }

    /** Merges map data without a viewport, so nothing already known is dropped. */
    public void update(MapData data) {
        update(data, null, false);
    }

    /**
     * Merges map data fetched for a box (minLat, minLon, maxLat, maxLon) into the alerts and
     * recomputes the ETA. When the stations were kept from an earlier fetch, the data holds none,
     * so the viewport is not used to drop alerts.
     */
    public void update(MapData data, double[] viewport, boolean keepStations) {
        // Settings may have changed since the last update (MapViewModel.applyAlertSettings).
        settings = SettingsProfile.of(config);
        realtimeEnabled = camerasEnabled;
        alertState.tertiary = settings;
        alerts.config = config;
        if (state != null) {
            progress = RouteProgress.of(state);
        }
        alerts.push();
        ArrivalPredictor.update(this, RouteSnapshot.of(data, config), viewport, camerasEnabled, viewport == null || keepStations ? 2 : 0);
        alerts.sync();
        state = progress;
    }
}
