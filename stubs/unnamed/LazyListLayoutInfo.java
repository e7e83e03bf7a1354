// Stand-in for Compose foundation's LazyListLayoutInfo under the renamed name LazyListLayoutInfo: the
// list's item count and each item's key.
package unnamed;

import java.util.List;

public final class LazyListLayoutInfo {
    public final List<Object> keys;

    public LazyListLayoutInfo(List<Object> keys) {
        this.keys = keys;
    }

    public int getItemCount() {
        return keys.size();
    }

    public Object getItemKey(int index) {
        return keys.get(index);
    }
}
