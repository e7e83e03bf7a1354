/*
 * Layout and draw node for a PainterSource. Measuring turns incoming constraints into constraints
 * for the painter's intrinsic size, clamped and scaled by contentScale. Intrinsic queries return
 * the larger of that size and the wrapped child's answer. paint scales the painter to the canvas,
 * shifts it by alignment, draws it with alpha and colorFilter, then draws the content. The
 * intrinsic-size path runs only when sizeToIntrinsics is set and the painter reports a size other
 * than the fixed constant.
 */
package unnamed;

public final class PainterModifier extends LayoutNodeBase implements co0, DrawingNode {
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public AlignmentRule alignment;
    public ScaleRule contentScale;
    public float alpha;
    public TintFilter colorFilter;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Returns false when the whole packed size equals the fixed constant, or when the height is
     * infinite or NaN.
     */
    public static boolean hasFiniteHeight(long j) {
        return (AngleMath.isSame(j, 9205357640488583168L) || Float.isInfinite(AngleMath.height(j)) || Float.isNaN(AngleMath.height(j))) ? false : true;
    }

    /**
     * Same rule as hasFiniteHeight, applied to the width component.
     */
    public static boolean hasFiniteWidth(long j) {
        return (AngleMath.isSame(j, 9205357640488583168L) || Float.isInfinite(AngleMath.width(j)) || Float.isNaN(AngleMath.width(j))) ? false : true;
    }

    public final boolean hasIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    /**
     * Returns the incoming constraints, rebuilt by et.a from et.h and et.g, when the z3 checks
     * pass without an intrinsic size or when the z4 checks pass. Otherwise it takes the rounded
     * intrinsic width and height, using et.j or et.i for a non-finite side, and clamps both to j.
     * With an intrinsic size it then scales the intrinsic extent, or the clamped one per
     * non-finite side, by the contentScale factor against the clamped size. The result is 0 if
     * either clamped side is 0; it is then rounded, clamped again and rebuilt with et.a.
     */
    public final long computeScaledSize(long j) {
        long o0;
        int c;
        int e;
        float i;
        boolean z3 = et.d(j) && et.c(j);
        boolean z4 = et.f(j) && et.e(j);
        if ((!hasIntrinsicSize() && z3) || z4) {
            return et.a(j, et.h(j), 0, et.g(j), 0, 10);
        }
        long d = this.painter.intrinsicSize();
        if (hasFiniteWidth(d)) {
            c = Math.round(AngleMath.width(d));
        } else {
            c = et.j(j);
        }
        if (hasFiniteHeight(d)) {
            e = Math.round(AngleMath.height(d));
        } else {
            e = et.i(j);
        }
        long h = Equality.size(ConstraintHelpers.clampWidth(j, c), ConstraintHelpers.clampHeight(j, e));
        if (hasIntrinsicSize()) {
            if (!hasFiniteWidth(this.painter.intrinsicSize())) {
                i = AngleMath.width(h);
            } else {
                i = AngleMath.width(this.painter.intrinsicSize());
            }
            long h1 = Equality.size(i, !hasFiniteHeight(this.painter.intrinsicSize()) ? AngleMath.height(h) : AngleMath.height(this.painter.intrinsicSize()));
            if (!(AngleMath.width(h) == 0.0f) && !(AngleMath.height(h) == 0.0f)) {
                o0 = ComposeUtils.scale(h1, this.contentScale.scaleFactor(h1, h));
            } else {
                o0 = 0;
            }
            h = o0;
        }
        return et.a(j, ConstraintHelpers.clampWidth(j, Math.round(AngleMath.width(h))), 0, ConstraintHelpers.clampHeight(j, Math.round(AngleMath.height(h))), 0, 10);
    }

    /**
     * When the intrinsic size is in use, this builds constraints from i through
     * ConstraintHelpers.create and returns the larger of et.i of the scaled result and the child's
     * V(i). Otherwise it defers to the child. N, f and n follow the same pattern.
     */
    @Override
    public final int A(IntrinsicsOwner intrinsicsOwner, g01 measurable, int i) {
        int i2;
        if (hasIntrinsicSize()) {
            long c = computeScaledSize(ConstraintHelpers.create(i, 0, 13));
            i2 = measurable.V(i);
            return Math.max(et.i(c), i2);
        }
        return measurable.V(i);
    }

    /**
     * Builds the constraint with i in the other slot and compares et.j of the scaled result with
     * the child's Q(i).
     */
    @Override
    public final int N(IntrinsicsOwner intrinsicsOwner, g01 measurable, int i) {
        int i2;
        if (hasIntrinsicSize()) {
            long c = computeScaledSize(ConstraintHelpers.create(0, i, 7));
            i2 = measurable.Q(i);
            return Math.max(et.j(c), i2);
        }
        return measurable.Q(i);
    }

    /**
     * Same shape as N, but the child's T(i) is the second value compared.
     */
    @Override
    public final int f(IntrinsicsOwner intrinsicsOwner, g01 measurable, int i) {
        int i2;
        if (hasIntrinsicSize()) {
            long c = computeScaledSize(ConstraintHelpers.create(0, i, 7));
            i2 = measurable.T(i);
            return Math.max(et.j(c), i2);
        }
        return measurable.T(i);
    }

    /**
     * Same shape as A, but the child's e(i) is the second value compared.
     */
    @Override
    public final int n(IntrinsicsOwner intrinsicsOwner, g01 measurable, int i) {
        int i2;
        if (hasIntrinsicSize()) {
            long c = computeScaledSize(ConstraintHelpers.create(i, 0, 13));
            i2 = measurable.e(i);
            return Math.max(et.i(c), i2);
        }
        return measurable.e(i);
    }

    /**
     * Each non-finite intrinsic side falls back to the canvas side, and a zero canvas width or
     * height draws at size 0. The aligned offset packs x in the high 32 bits and y in the low 32,
     * so (10 << 32) | 20 shifts by 10, 20. The reverse shift sits in finally, so an exception from
     * drawTo cannot leave the canvas translated for drawContent.
     */
    @Override
    public final void paint(Listener listener) {
        long j;
        CanvasScope canvasScope = listener.drawScope;
        long d = this.painter.intrinsicSize();
        long h = Equality.size(hasFiniteWidth(d) ? AngleMath.width(d) : AngleMath.width(canvasScope.size()), hasFiniteHeight(d) ? AngleMath.height(d) : AngleMath.height(canvasScope.size()));
        if (!(AngleMath.width(canvasScope.size()) == 0.0f) && !(AngleMath.height(canvasScope.size()) == 0.0f)) {
            j = ComposeUtils.scale(h, this.contentScale.scaleFactor(h, canvasScope.size()));
        } else {
            j = 0;
        }
        long a = this.alignment.align(RangeUtils.pack(Math.round(AngleMath.width(j)), Math.round(AngleMath.height(j))), RangeUtils.pack(Math.round(AngleMath.width(canvasScope.size())), Math.round(AngleMath.height(canvasScope.size()))), listener.getLayoutDirection());
        float f = (int) (a >> 32);
        float f1 = (int) (a & 4294967295L);
        ((lm1) canvasScope.context.transform).u(f, f1);
        try {
            this.painter.drawTo(listener, j, this.alpha, this.colorFilter);
        } finally {
            ((lm1) canvasScope.context.transform).u(-f, -f1);
        }
        listener.drawContent();
    }

    /**
     * Measures the child with the computed constraints and reports the child's width and height,
     * with no alignment lines.
     */
    @Override
    public final l01 e(m01 measureScope, g01 measurable, long j) {
        PlacedChild d = measurable.d(computeScaledSize(j));
        return measureScope.u(d.width, d.height, kotlin.collections.MapsKt.emptyMap(), new PlacementLambda(d, 7));
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
