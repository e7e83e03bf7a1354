package unnamed;

// Stand-in for Compose animation's AnimationVector under the renamed name AnimVector; no member is
// called.
public abstract class AnimVector {
}
