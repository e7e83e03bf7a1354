package unnamed;

// Stand-in for Compose runtime's Snapshot advance-global callback under the obfuscated name hv1 (g, handed
// to iv1.f).
public final class hv1 {
    public static final Object g = new Object();

    private hv1() {
    }
}
