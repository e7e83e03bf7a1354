/*
 * Immutable value holding the six float offsets of a relative curve path step; it passes 2 to the
 * ec1 constructor. equals, hashCode and toString all use the six fields in declaration order.
 */
package unnamed;

public final class RelativeCurveTo extends ec1 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo otherRelativeCurveTo = (RelativeCurveTo) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode.
        if (Float.compare(this.dx1, otherRelativeCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, otherRelativeCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, otherRelativeCurveTo.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, otherRelativeCurveTo.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, otherRelativeCurveTo.dx3) != 0) {
            return false;
        }
        if (Float.compare(this.dy3, otherRelativeCurveTo.dy3) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read this from the inside out: it starts from hash(dx1) times 31, then each
        // CommonUtils.a call folds in dy1, dx2, dy2 and dx3 in turn with multiplier 31. hash(dy3)
        // is added last and is not multiplied.
        return Float.hashCode(this.dy3) + CommonUtils.a(this.dx3, CommonUtils.a(this.dy2, CommonUtils.a(this.dx2, CommonUtils.a(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        return CommonUtils.m(sb, this.dy3, ')');
    }
}
