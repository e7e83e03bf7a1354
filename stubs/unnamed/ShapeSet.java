package unnamed;

// Stand-in for a Compose composition local with a default factory (foundation's LocalTextSelectionColors),
// under the renamed name ShapeSet.
public final class ShapeSet extends LocalKey {
    public ShapeSet(Object defaultFactory) {
        super(defaultFactory);
    }
}
