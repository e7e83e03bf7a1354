package unnamed;

/**
 * Where a reroute goes: the current destination (a {@link Destination}, which carries the point
 * and names).
 */
public interface RouteTarget {
}
