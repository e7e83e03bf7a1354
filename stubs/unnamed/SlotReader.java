package unnamed;

import java.util.List;

// Stand-in for Compose's SlotReader under the renamed name SlotReader: a view of the composer's group
// tree at its cursor. groups is the child list of the open group and currentGroup the index of the next
// child in it; groupAux/groupSlot read that child's aux and slots; skipGroup passes over it.
public final class SlotReader {
    final rr composer;
    public List<rr.Group> groups = java.util.Collections.emptyList();
    public int currentGroup;

    SlotReader(rr composer) {
        this.composer = composer;
    }

    public Object groupAux(Object groupList, int index) {
        @SuppressWarnings("unchecked")
        List<rr.Group> list = (List<rr.Group>) groupList;
        return index < list.size() ? list.get(index).aux : null;
    }

    public Object groupSlot(int index, int slot) {
        if (index >= groups.size()) {
            return null;
        }
        List<Object> slots = groups.get(index).slots;
        return slot < slots.size() ? slots.get(slot) : null;
    }

    /** Passes over the next child group, keeping it; returns the number of nodes at its top level. */
    public int skipGroup() {
        return composer.skipNextGroup();
    }
}
