/*
 * Keeps four integer insets as an immutable value; an all-zero request returns the shared NONE
 * instance.
 */
package unnamed;

// Stand-in for androidx.core.graphics.Insets under the obfuscated name lj0: a left, b top, c right,
// d bottom; b(...) builds one.
public final class lj0 {
    public static final lj0 NONE = new lj0(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    private lj0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static lj0 b(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new lj0(left, top, right, bottom);
    }

    public static lj0 of(android.graphics.Insets insets) {
        return b(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof lj0)) {
            return false;
        }
        lj0 o = (lj0) other;
        return a == o.a && b == o.b && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
