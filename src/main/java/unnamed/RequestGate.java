package unnamed;

/**
 * A per-kind request gate (MapViewModel.mapGate/routeGate); the files only create it.
 */
public final class RequestGate {
}
