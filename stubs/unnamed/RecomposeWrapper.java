package unnamed;

// Stand-in for a Compose DisposableEffect result bound to a state, under the renamed name
// RecomposeWrapper: kind picks the effect. The files only build it.
public final class RecomposeWrapper {
    public final int kind;
    public final Object state;

    public RecomposeWrapper(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
