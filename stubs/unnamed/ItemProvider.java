package unnamed;

// Stand-in for Compose foundation's LazyLayoutItemProvider with its key index map, under the renamed
// name ItemProvider.
public abstract class ItemProvider {
    public final java.util.List<Object> keyIndex = new java.util.ArrayList<>();

    public abstract int itemCount();

    public abstract Object keyAt(int index);
}
