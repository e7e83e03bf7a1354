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

    // onDispose: kind 3 turns keep-screen-on (DrawFunction 0) off again on its view.
    public void dispose() {
        if (kind == 3) {
            ((android.view.View) target).setKeepScreenOn(false);
        }
    }
}
