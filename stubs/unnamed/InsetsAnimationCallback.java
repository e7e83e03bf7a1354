package unnamed;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback under the renamed name
// InsetsAnimationCallback (what ViewCompat registers); the same thing as AnimationCallback.
public class InsetsAnimationCallback extends AnimationCallback {
    public InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }
}
