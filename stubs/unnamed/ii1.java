package unnamed;

// Stand-in for Compose UI's Rect under the obfuscated name ii1.
public final class ii1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ii1(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
