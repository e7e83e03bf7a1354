package androidx.compose.animation;

import unnamed.LayoutScope;
import unnamed.Modifier2;
import unnamed.RowColumnMeasurePolicy;
import unnamed.UiPrimitives;
import unnamed.q50;
import unnamed.qd0;
import unnamed.rr;
import unnamed.v40;

// Stand-in for Compose animation's AnimatedVisibility, under the obfuscated name a: settled at its target
// at once, so the content shows exactly while visible.
public abstract class a {
    public static void b(boolean visible, Modifier2 modifier, v40 enter, q50 exit, String label, Object content, rr composer, int changed) {
        composer.U(0x41566973);
        if (visible) {
            UiPrimitives.node(composer, modifier, RowColumnMeasurePolicy.box(qd0.k, false),
                    () -> UiPrimitives.run(composer, LayoutScope.INSTANCE, content));
        }
        composer.p(false);
    }
}
