/*
 * Captures one showChipGrid call's labels, column count, disabled flag, selection callback,
 * changed flags and defaults mask so the same grid can be invoked again with those values.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Restart lambda of FuelComposables.showChipGrid.
 */
public final class ChipGridBlock implements mc0 {
    public final ArrayList labels;
    public final int columns;
    public final boolean disabled;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public ChipGridBlock(ArrayList labels, int columns, boolean disabled, Function1 onSelect, int changed, int defaults) {
        this.labels = labels;
        this.columns = columns;
        this.disabled = disabled;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Only the changed flags get bit 0 set and pass through sk0.T; defaults goes through
        // exactly as stored.
        FuelComposables.showChipGrid(labels, columns, disabled, onSelect, (Composer) composer, sk0.T(changed | 1), defaults);
        return l82.a;
    }
}
