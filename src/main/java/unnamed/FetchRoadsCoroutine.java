package unnamed;

import org.json.JSONArray;

/**
 * Loads the speed zones of a box (south, west, north, east) for the fix code and clears its
 * suppressed flag, whatever the outcome, so the next box can be requested.
 */
public final class FetchRoadsCoroutine extends GuidanceTask {
    public final MapViewModel model;
    public final double[] bounds;
    public final int kind;

    public FetchRoadsCoroutine(MapViewModel model, double[] bounds, Object completion, int kind) {
        this.model = model;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public Object work() throws Exception {
        return model.getApi().getSpeedLimits(bounds[0], bounds[1], bounds[2], bounds[3], null);
    }

    @Override
    public void finish(Object result, Throwable failure) {
        model.suppressed = false;
        // A failed load keeps the old box, so it is asked again after the 15 s spacing.
        if (failure == null) {
            StopArgs cache = model.cacheConfig;
            cache.zones = SpeedZone.parseAll((JSONArray) result);
            cache.bounds = bounds;
        }
    }
}
