package unnamed;

// Stand-in for the projection type HostView returns (library not identified), under the renamed name
// Projection; no member is called. (RouteOverlay imports MapLibre's own Projection.)
public interface Projection {
}
