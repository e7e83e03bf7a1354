package unnamed;

// Stand-in for the SideEffect of Compose animation's InfiniteTransition.animateValue (updates the
// child animation's values) under the renamed name AnimationUpdate; no frames are drawn, so it only
// keeps what it was given.
public final class AnimationUpdate implements Function0 {
    public final Number initial;
    public final AnimationState state;
    public final Number target;
    public final RepeatSpec spec;
    public final int kind;

    public AnimationUpdate(Number initial, AnimationState state, Number target, RepeatSpec spec, int kind) {
        this.initial = initial;
        this.state = state;
        this.target = target;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
