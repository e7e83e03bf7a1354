package unnamed;

// Stand-in under the renamed name AnimationState for two library things the files call by it:
// androidx.core's WindowInsetsAnimationCompat (the value InsetsAnimationHelper dispatches; see
// InsetsAnimationState) and androidx.fragment's AnimationInfo (the transition slots DelayedAction fills).
public class AnimationState {
    public Object returnTransition;
    public Object reenterTransition;
    public Object sharedReturnTransition;
    public Object pending;

    // Compose animation's InfiniteTransition.TransitionAnimationState, as ScreenUtils builds it; nothing
    // animates, so it keeps nothing.
    public AnimationState() {
    }

    public AnimationState(InfiniteAnimation animation, Number initial, Number target, ValueConverter converter, RepeatSpec spec) {
    }
}
