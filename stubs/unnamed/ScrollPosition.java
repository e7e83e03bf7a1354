package unnamed;

// Stand-in for Compose foundation's ScrollState under the renamed name ScrollPosition (the object is a
// ListMeasureState).
public interface ScrollPosition {
    // ScrollState.scrollTo(value) (suspend): nothing is drawn, so there is no offset to move.
    default Object scrollTo(int value, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
