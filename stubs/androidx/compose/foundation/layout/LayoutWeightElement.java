package androidx.compose.foundation.layout;

import unnamed.InertModifier;

// Stand-in for Compose foundation's LayoutWeightElement (weight in a Row or Column), kept as data.
public final class LayoutWeightElement extends InertModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }
}
