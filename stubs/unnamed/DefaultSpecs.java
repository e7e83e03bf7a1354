package unnamed;

// Stand-in for the default-spec singleton (Compose animation) under the renamed name DefaultSpecs.
public final class DefaultSpecs implements Spec {
    public static final DefaultSpecs INSTANCE = new DefaultSpecs();

    private DefaultSpecs() {
    }
}
