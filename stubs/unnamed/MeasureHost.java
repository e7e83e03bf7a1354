package unnamed;

// Stand-in for the base interface of HostView (library not identified), under the renamed name
// MeasureHost; no member is called.
public interface MeasureHost {
}
