// Stand-in for Compose ui's LayoutModifierNode under the renamed name MeasurePolicy: a node's
// intrinsic sizes and its measure step over one child.
package unnamed;

public interface MeasurePolicy {
    int minIntrinsicWidth(IntrinsicsOwner owner, IntrinsicMeasureScope child, int height);

    int maxIntrinsicWidth(IntrinsicsOwner owner, IntrinsicMeasureScope child, int height);

    int minIntrinsicHeight(IntrinsicsOwner owner, IntrinsicMeasureScope child, int width);

    int maxIntrinsicHeight(IntrinsicsOwner owner, IntrinsicMeasureScope child, int width);

    MeasureResult measure(MeasureScope scope, IntrinsicMeasureScope child, long constraints);
}
