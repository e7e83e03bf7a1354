package unnamed;

import java.util.List;

/**
 * A planned route as the car screen reads it (NavigationHomeScreen casts MapViewModel's routes to
 * it): its maneuvers in order. Route is the one implementation.
 */
public abstract class RoutePlan {
    public final List<Maneuver> maneuvers;

    protected RoutePlan(List<Maneuver> maneuvers) {
        this.maneuvers = maneuvers;
    }
}
