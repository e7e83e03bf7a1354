// Stand-in for Compose animation's VectorConverters (one TwoWayConverter per animatable type), under
// the renamed name VectorConverters; DefaultTokenScales keys its thresholds by them.
package unnamed;

public final class VectorConverters {
    public static final TwoWayConverter intConverter = new TwoWayConverter("Int");
    public static final TwoWayConverter intSizeConverter = new TwoWayConverter("IntSize");
    public static final TwoWayConverter intOffsetConverter = new TwoWayConverter("IntOffset");
    public static final TwoWayConverter floatConverter = new TwoWayConverter("Float");
    public static final TwoWayConverter rectConverter = new TwoWayConverter("Rect");
    public static final TwoWayConverter sizeConverter = new TwoWayConverter("Size");
    public static final TwoWayConverter offsetConverter = new TwoWayConverter("Offset");
    public static final TwoWayConverter dpConverter = new TwoWayConverter("Dp");
    public static final TwoWayConverter dpOffsetConverter = new TwoWayConverter("DpOffset");

    private VectorConverters() {
    }
}
