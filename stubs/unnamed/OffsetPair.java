package unnamed;

// Stand-in for Compose animation's AnimationVector2D under the renamed name OffsetPair.
public final class OffsetPair {
    public float v1;
    public float v2;

    public OffsetPair(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
