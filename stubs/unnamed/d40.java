package unnamed;

// Stand-in for kotlin.collections' EmptyMap under the obfuscated name d40: d is emptyMap().
public final class d40 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();

    private d40() {
    }
}
