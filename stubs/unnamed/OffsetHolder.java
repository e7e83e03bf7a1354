// Stand-in for the Compose ui holder OffsetSetterLambda writes a measured child into (its size as
// IntSize and the measurement it came from), under the renamed name OffsetHolder.
package unnamed;

public class OffsetHolder {
    public IntSize offset;
    public MeasuredSize measured;
    public IntSize size;
    public MeasuredSize sizeSource;
    // The popup's position as a packed IntOffset (PositionCalculator writes it).
    public long value;
}
