/*
 * Immutable stroke description holding width, miter limit, cap code, join code and path effect.
 * The constructor's mask selects defaults for the last four. Equality and hashing cover all five
 * fields. toString names the cap and join codes.
 */
package unnamed;

public final class StrokeStyle extends StyleSpec {
    public final float width;
    public final float miterLimit;
    public final int cap;
    public final int join;
    public final PathEffect pathEffect;

    /**
     * Mask bits choose defaults: 2 gives miter 4.0, 4 gives cap 0, 8 gives join 0, and 16 gives a
     * null path effect. For example, i = 6 keeps the given join and effect but uses miter 4.0 and
     * cap 0.
     */
    public StrokeStyle(float f, float f2, int cap, int join, PathEffect pathEffect, int i) {
        f2 = (i & 2) != 0 ? 4.0f : f2;
        cap = (i & 4) != 0 ? 0 : cap;
        join = (i & 8) != 0 ? 0 : join;
        pathEffect = (i & 16) != 0 ? null : pathEffect;
        this.width = f;
        this.miterLimit = f2;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle strokeStyle = (StrokeStyle) obj;
        // Floats are compared with ==, so a NaN width or miter never matches.
        return this.width == strokeStyle.width && this.miterLimit == strokeStyle.miterLimit && this.cap == strokeStyle.cap && this.join == strokeStyle.join && Equality.areEqual(this.pathEffect, strokeStyle.pathEffect);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the hash in turn with multiplier 31, and the path effect's
        // hash is added last, counting 0 when it is null.
        int widthHash = Float.hashCode(this.width) * 31;
        int withMiter = HashCodes.mixFloat(this.miterLimit, widthHash, 31);
        int withCap = HashCodes.mixInt(this.cap, withMiter, 31);
        int withJoin = HashCodes.mixInt(this.join, withCap, 31);
        PathEffect effect = this.pathEffect;
        return withJoin + (effect != null ? effect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbV = new StringBuilder("Stroke(width=").append(this.width).append(", miter=").append(this.miterLimit)
                .append(", cap=");
        String str = "Unknown";
        int i = this.cap;
        // Cap codes 0, 1 and 2 print as Butt, Round and Square; any other code prints Unknown, and
        // join codes follow the same scheme with str as the fallback.
        sbV.append((Object) (i == 0 ? "Butt" : i == 1 ? "Round" : i == 2 ? "Square" : "Unknown"));
        sbV.append(", join=");
        int i2 = this.join;
        if (i2 == 0) {
            str = "Miter";
        } else if (i2 == 1) {
            str = "Round";
        } else if (i2 == 2) {
            str = "Bevel";
        }
        sbV.append((Object) str);
        sbV.append(", pathEffect=");
        sbV.append(this.pathEffect);
        sbV.append(')');
        return sbV.toString();
    }
}
