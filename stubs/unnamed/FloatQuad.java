package unnamed;

// Stand-in for Compose animation's AnimationVector4D under the renamed name FloatQuad.
public final class FloatQuad {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public FloatQuad(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }
}
