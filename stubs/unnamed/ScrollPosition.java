package unnamed;

// Stand-in for Compose foundation's ScrollState under the renamed name ScrollPosition (the object is a
// ListMeasureState).
public interface ScrollPosition {
}
