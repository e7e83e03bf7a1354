package unnamed;

// Stand-in for Compose's structuralEqualityPolicy() under the renamed name StatePolicies.defaultPolicy.
public final class StatePolicies {
    public static final fh1 defaultPolicy = fh1.n;

    private StatePolicies() {
    }
}
