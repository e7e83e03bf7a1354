package unnamed;

// Stand-in for Compose animation's VectorizedAnimationSpec (a() is isInfinite), under the obfuscated name t92.
public interface t92 extends AnimationCurve {
    boolean a();
}
