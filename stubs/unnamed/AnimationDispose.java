package unnamed;

// Stand-in for the DisposableEffect of Compose animation's InfiniteTransition.animateValue (adds the
// child animation, removes it on dispose) under the renamed name AnimationDispose; the result is a
// no-op disposal, as nothing runs frames.
public final class AnimationDispose implements kc0, Callback {
    public final int kind;
    public final InfiniteAnimation animation;
    public final AnimationState state;

    public AnimationDispose(int kind, InfiniteAnimation animation, AnimationState state) {
        this.kind = kind;
        this.animation = animation;
        this.state = state;
    }

    @Override
    public Object g(Object scope) {
        return (Runnable) () -> { };
    }

    @Override
    public void onResult(Result result) {
        g(result);
    }
}
