package unnamed;

// Stand-in for Compose animation's VectorizedAnimationSpec, under the renamed name AnimationCurve (t92
// below it); animations settle at once, so it holds no members.
public interface AnimationCurve {
}
