package unnamed;

// Stand-in for Compose material's ProgressIndicatorDefaults, under the renamed name ProgressDefaults.
public final class ProgressDefaults {
    // Color.Transparent
    public static final long trackColor = 0L;

    private ProgressDefaults() {
    }
}
