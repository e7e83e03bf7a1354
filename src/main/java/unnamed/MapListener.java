package unnamed;

// A map listener slot RouteOverlay keeps; nothing in the app sets one.
public interface MapListener {
}
