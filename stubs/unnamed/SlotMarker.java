package unnamed;

// Stand-in for Compose's Composer.Empty under the renamed name SlotMarker (the value mr.a).
public final class SlotMarker {
    public static final Object EMPTY = mr.a;

    private SlotMarker() {
    }
}
