/*
 * Composable lambda that builds the indication-plus-click modifier for an indication of any kind.
 * It remembers one MapHost and lets e.a turn the stored indication into a modifier around it. It
 * then chains a ClickableElement after that modifier, sharing the same MapHost but with a null
 * indication, so the indication is applied once, by the preceding modifier.
 */
package androidx.compose.foundation;

import unnamed.ComposableContent2;
import unnamed.Composer;
import unnamed.FloatSupplier;
import unnamed.IndicationSpec;
import unnamed.LambdaBase;
import unnamed.MapHost;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.SemanticRole;
import unnamed.SlotMarker;

public final class c extends LambdaBase implements ComposableContent2 {
    public final IndicationSpec e_2;
    public final boolean f;
    public final String g;
    public final SemanticRole h;
    public final FloatSupplier i;

    public c(IndicationSpec indication, boolean enabled, String label, SemanticRole role, FloatSupplier onClick) {
        super(3);
        this.e_2 = indication;
        this.f = enabled;
        this.g = label;
        this.h = role;
        this.i = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier2 modifier = (Modifier2) receiver;
        Composer co = (Composer) composerArg;
        ((Number) changed).intValue();

        co.startGroup(-1525724089);
        Object mapper = co.rememberedValue();
        // On the group's first composition the slot holds EMPTY, so a MapHost is created and
        // stored; after that the same instance is reused.
        if (mapper == SlotMarker.EMPTY) {
            mapper = new MapHost();
            co.updateRememberedValue(mapper);
        }
        MapHost hitShapes = (MapHost) mapper;
        Modifier2 lamb = e.a(ModifierCompanion.INSTANCE, hitShapes, this.e_2);
        Modifier2 clickableElement = new ClickableElement(hitShapes,
                null,
                this.f,
                this.g,
                this.h,
                this.i
        );
        clickableElement = lamb.then(clickableElement);
        co.endGroup(false);

        return clickableElement;
    }
}
