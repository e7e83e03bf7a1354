// Stand-in for Compose ui's MeasureScope under the renamed name MeasureScope: layout(width, height,
// alignment lines, placement) gives a node's measure result.
package unnamed;

import java.util.Map;

public interface MeasureScope extends IntrinsicsOwner {
    MeasureResult layout(int width, int height, Map alignmentLines, Object placement);
}
