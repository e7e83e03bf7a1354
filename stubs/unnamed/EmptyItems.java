package unnamed;

// Stand-in for kotlin.collections.EmptyList under the renamed name EmptyItems: the one empty list of
// EmptyLists, under the names INSTANCE and instance.
public final class EmptyItems {
    public static final EmptyLists INSTANCE = EmptyLists.INSTANCE;
    public static final EmptyLists instance = EmptyLists.INSTANCE;

    private EmptyItems() {
    }
}
