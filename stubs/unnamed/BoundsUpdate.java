package unnamed;

// Stand-in for the update BoundsTracker passes on (library not identified), under the renamed name
// BoundsUpdate; no member is called.
public interface BoundsUpdate {
}
