package unnamed;

import android.location.Location;

/**
 * Offers an ad during a trip once the car has moved on from where the last one was asked: at
 * most one per ad interval (server config, 600 s without one), and never over an ad still shown.
 */
public final class AdRequestRoutine extends GuidanceTask {
    public final int kind;
    public final MapViewModel model;
    public GeoPoint point;

    public AdRequestRoutine(int kind, Object completion, MapViewModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public boolean start() {
        Location location = model.getLocation();
        if (location == null) {
            return false;
        }
        point = new GeoPoint(location.getLatitude(), location.getLongitude());
        // The origin moves on every request, so the 4 km check launches this again only after
        // another 4 km.
        model.lastRouteOrigin = point;
        ServerConfig config = model.getServerConfig();
        long interval = (config != null ? config.adInterval : 600) * 1000L;
        long now = System.currentTimeMillis();
        if (model.getCurrentAd() != null || now - model.getLastAdAt() < interval) {
            return false;
        }
        model.setLastAdAt(now);
        return true;
    }

    @Override
    public Object work() throws Exception {
        return model.getApi().fetchAd(point);
    }

    @Override
    public void finish(Object result, Throwable failure) {
        if (result instanceof Ad && model.navSession != null && model.getCurrentAd() == null) {
            model.setCurrentAd((Ad) result);
        }
    }
}
