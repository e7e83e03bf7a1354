// Stand-in for the placement block of Compose foundation's scrolling layout, under the renamed name
// ScrollAdjustment: the scroll range, its kind, the measuring node and the measured child it places.
// The text renderer places nothing, so it only keeps them.
package unnamed;

public final class ScrollAdjustment {
    public final int range;
    public final int kind;
    public final Object node;
    public final MeasuredSize child;

    public ScrollAdjustment(int range, int kind, Object node, MeasuredSize child) {
        this.range = range;
        this.kind = kind;
        this.node = node;
        this.child = child;
    }
}
