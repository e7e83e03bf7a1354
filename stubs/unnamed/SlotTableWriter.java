// Stand-in for Compose runtime's SlotWriter, under the renamed name SlotTableWriter: writes into one
// SlotStore at its cursor; moveFrom takes slots out of another table, only between begin/endInsert.
package unnamed;

import java.util.List;

public class SlotTableWriter {
    public final SlotStore table;
    public int currentSlot;
    private int insertCount;
    public boolean closed;

    public SlotTableWriter(SlotStore table) {
        this.table = table;
    }

    public void beginInsert() {
        insertCount++;
    }

    public void endInsert() {
        if (insertCount == 0) {
            RuntimeChecks.fail("Unbalanced begin/end insert");
        }
        insertCount--;
    }

    // Moves the slots of `from` starting at `index` to this writer's cursor.
    public void moveFrom(SlotStore from, int index) {
        if (insertCount == 0) {
            RuntimeChecks.fail("Can only move slots while inserting");
        }
        List<Object> moved = from.slots.subList(index, from.slots.size());
        table.slots.addAll(currentSlot, moved);
        currentSlot += moved.size();
        moved.clear();
    }

    public void close(boolean normalClose) {
        closed = true;
    }
}
