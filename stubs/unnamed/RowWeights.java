package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

// Stand-in for Compose foundation's RowScope/ColumnScope.weight, under the renamed name RowWeights.
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(Modifier2 modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
