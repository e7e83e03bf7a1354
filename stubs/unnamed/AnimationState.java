package unnamed;

// Stand-in under the renamed name AnimationState for two library things the files call by it:
// androidx.core's WindowInsetsAnimationCompat (the value InsetsAnimationHelper dispatches; see
// InsetsAnimationState) and androidx.fragment's AnimationInfo (the transition slots DelayedAction fills).
public class AnimationState {
    public Object returnTransition;
    public Object reenterTransition;
    public Object sharedReturnTransition;
    public Object pending;
}
