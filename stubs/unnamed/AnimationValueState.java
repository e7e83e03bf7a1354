package unnamed;

// Stand-in for Compose animation's AnimationState (the animated value as observable state), under the
// renamed name AnimationValueState.
public final class AnimationValueState {
    public final MutableValue valueState;

    public AnimationValueState(Object initialValue) {
        this.valueState = ObservableState.of(initialValue, fh1.n);
    }
}
