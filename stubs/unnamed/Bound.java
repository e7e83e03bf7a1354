package unnamed;

// Stand-in for the ordered bound value BoundsTracker compares (library not identified), under the
// renamed name Bound.
public interface Bound extends Comparable {
}
