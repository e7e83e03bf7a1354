package unnamed;

// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties), under the obfuscated name ks1.
public final class ks1 {
    private ks1() {
    }

    public static Modifier a(Modifier2 modifier, boolean mergeDescendants, Object properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
