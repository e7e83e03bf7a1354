package unnamed;

// Stand-in for kotlin.collections' EmptyList under the obfuscated name c40: d is emptyList().
public final class c40 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();

    private c40() {
    }
}
