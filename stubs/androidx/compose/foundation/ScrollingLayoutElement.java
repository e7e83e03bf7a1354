package androidx.compose.foundation;

import unnamed.InertModifier;
import unnamed.ListMeasureState;

// Stand-in for Compose foundation's ScrollingLayoutElement (the scrolled layout), kept as data: the text
// stand-in shows the whole content.
public final class ScrollingLayoutElement extends InertModifier {
    public final ListMeasureState state;
    public final boolean vertical;

    public ScrollingLayoutElement(ListMeasureState state, boolean vertical) {
        super("scroll", vertical);
        this.state = state;
        this.vertical = vertical;
    }
}
