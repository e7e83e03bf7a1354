// Stand-in for Compose runtime's SlotTable, under the renamed name SlotStore: the slots in order, and
// writers opened on them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SlotStore {
    public final List<Object> slots = new ArrayList<>();

    public SlotTableWriter openWriter() {
        return new SlotTableWriter(this);
    }

    public int anchorIndex(SlotAnchor anchor) {
        if (anchor.location < 0 || anchor.location > slots.size()) {
            throw new IllegalArgumentException("Anchor is not in this table");
        }
        return anchor.location;
    }
}
