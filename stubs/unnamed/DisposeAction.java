package unnamed;

// Stand-in for the DisposableEffect result (onDispose) objects of Compose, under the renamed name
// DisposeAction: kind picks the effect, target is what it is bound to. The files only build it.
public final class DisposeAction {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
