package unnamed;

// Stand-in for Compose animation's Animatable, under the renamed name AnimatableValue: animations settle
// at their target at once, so there is never a running animation to end and no bounds to clamp to.
public final class AnimatableValue {
    public final AnimationValueState internalState;
    public final MutableValue targetValueState;

    public AnimatableValue(Object initialValue) {
        this.internalState = new AnimationValueState(initialValue);
        this.targetValueState = ObservableState.of(initialValue, fh1.n);
    }

    public static void endAnimation(AnimatableValue animatable) {
    }

    public static Object clampToBounds(AnimatableValue animatable, Object value) {
        return value;
    }
}
