// Stand-in for Compose ui's IntrinsicMeasureScope (the scope intrinsic size queries run in), under the
// renamed name IntrinsicsOwner; the layout nodes only pass it along.
package unnamed;

public interface IntrinsicsOwner {
}
