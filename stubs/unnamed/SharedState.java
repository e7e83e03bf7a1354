package unnamed;

// Stand-in for a Compose UI staticCompositionLocalOf with a default factory, under the renamed name SharedState.
public final class SharedState extends LocalKey {
    public SharedState(Object defaultFactory) {
        super(defaultFactory);
    }
}
