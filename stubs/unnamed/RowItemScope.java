package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

// Stand-in for Compose foundation's RowScope (see ContentScope: one scope object, LayoutScope, for all names).
public interface RowItemScope extends ColumnItemScope {
    // Modifier.weight(weight) in a row.
    static Modifier weight(Modifier2 modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
