// Stand-in for Compose animation's cancel callback (an animation run stops; kind 0, the only one the
// files build, marks its AnimState not running), under the renamed name CancelCallback.
package unnamed;

public final class CancelCallback extends kn0 implements ic0 {
    public final int kind;
    public final AnimState state;

    public CancelCallback(int kind, AnimState state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.isRunning = false;
        return l82.a;
    }
}
