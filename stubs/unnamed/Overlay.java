package unnamed;

// Stand-in for the overlay type HostView returns (library not identified), under the renamed name
// Overlay; no member is called.
public interface Overlay {
}
