package unnamed;

// Stand-in for androidx.core's WindowInsetsAnimationCompat under the renamed name InsetsAnimationState:
// an AnimationState backed by its implementation (impl).
public class InsetsAnimationState extends AnimationState {
    public final InsetsAnimationBase impl;

    public InsetsAnimationState(InsetsAnimationBase impl) {
        this.impl = impl;
    }
}
