/*
 * Composable lambda that makes content scroll with a ListMeasureState. It builds a scrollable
 * modifier that starts from a ScrollSemanticsElement and is driven by the state and its
 * interactions. It then chains a ScrollingLayoutElement with the same state and direction.
 */
package androidx.compose.foundation;

import unnamed.ComposableContent2;
import unnamed.Composer;
import unnamed.LambdaBase;
import unnamed.ListMeasureState;
import unnamed.Modifier2;
import unnamed.Orientation;
import unnamed.RangeUtils;

public final class f extends LambdaBase implements ComposableContent2 {
    public final ListMeasureState e;
    public final boolean f;

    public f(ListMeasureState listMeasureState, boolean vertical) {
        super(3);
        this.e = listMeasureState;
        this.f = vertical;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier2 modifier = (Modifier2) receiver;
        Composer co = (Composer) composerArg;
        ((Number) changed).intValue();
        co.startGroup(1478351300);
        ListMeasureState listMeasureState;
        boolean vertical;
        // The vertical flag picks the scroll orientation and is also passed to both elements, so
        // all three agree; for example, false yields Orientation.Horizontal.
        Modifier2 scrollModifier = RangeUtils.scrollable(new ScrollSemanticsElement(listMeasureState = this.e, vertical = this.f),
                listMeasureState, vertical ? Orientation.Vertical : Orientation.Horizontal, true,
                null, listMeasureState.interactions, co).then(new ScrollingLayoutElement(listMeasureState, vertical));
        co.endGroup(false);
        return scrollModifier;
    }
}
