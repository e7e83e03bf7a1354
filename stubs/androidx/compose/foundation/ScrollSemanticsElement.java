package androidx.compose.foundation;

import unnamed.InertModifier;
import unnamed.ListMeasureState;

// Stand-in for Compose foundation's ScrollSemanticsElement (scroll semantics of a ScrollState), kept as data.
public final class ScrollSemanticsElement extends InertModifier {
    public final ListMeasureState state;
    public final boolean vertical;

    public ScrollSemanticsElement(ListMeasureState state, boolean vertical) {
        super("scrollSemantics", vertical);
        this.state = state;
        this.vertical = vertical;
    }
}
