// Stand-in for Compose ui's Rect (left, top, right, bottom in px as floats; obfuscated name pj0).
package unnamed;

public final class pj0 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public pj0(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
