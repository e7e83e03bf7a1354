// Stand-in for Compose ui's Measurable (a child to measure), under the renamed name
// IntrinsicMeasureScope: its intrinsic sizes for a given other-axis size, and measure(constraints).
package unnamed;

public interface IntrinsicMeasureScope {
    int minWidthOf(int height);

    int maxWidthOf(int height);

    int minHeightOf(int width);

    int maxHeightOf(int width);

    MeasuredSize measure(long constraints);
}
