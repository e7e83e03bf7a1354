/*
 * Builds a clickable modifier during composition. invoke reads the current indication through the
 * local key e.a and decides how to pair it with a ClickableElement that carries the stored enabled
 * flag, label, role and click callback. A NodeIndication goes straight into the element, and a
 * null indication yields a bare element. Any other indication is first turned into a modifier by
 * e.a, and the element is chained after it. Every startGroup is closed by an endGroup before
 * invoke returns.
 */
package androidx.compose.foundation;

import unnamed.ComposableContent2;
import unnamed.Composer;
import unnamed.FloatSupplier;
import unnamed.IndicationSpec;
import unnamed.LambdaBase;
import unnamed.LayoutHelper;
import unnamed.MapHost;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.NodeIndication;
import unnamed.SemanticRole;
import unnamed.SlotMarker;

public final class b extends LambdaBase implements ComposableContent2 {
    public final boolean e_2;
    public final String f;
    public final SemanticRole g;
    public final FloatSupplier h;

    public b(boolean enabled, String label, SemanticRole role, FloatSupplier onClick) {
        super(3);
        this.e_2 = enabled;
        this.f = label;
        this.g = role;
        this.h = onClick;
    }

    // ScreenUtils.clickableWithDefaults hands its click over as an Action, the same no-argument
    // function under another name; whatever it passes is also a FloatSupplier.
    public b(boolean enabled, String label, SemanticRole role, unnamed.Action onClick) {
        this(enabled, label, role, (FloatSupplier) onClick);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier2 modifier = (Modifier2) receiver;
        Composer co = (Composer) composerArg;
        ((Number) changed).intValue();
        co.startGroup(-756081143);
        IndicationSpec indication = (IndicationSpec) co.consume(e.a);
        // Stays null for a NodeIndication, which the ClickableElement takes itself; for any other
        // indication, or none, a MapHost is remembered across recompositions and passed along.
        MapHost hmc = null;
        // Each branch opens and closes its own group under a distinct key, so the group structure
        // stays balanced whichever way the check goes.
        if (indication instanceof NodeIndication) {
            co.startGroup(617140216);
            co.endGroup(false);
        } else {
            co.startGroup(617248189);
            Object hs = co.rememberedValue();
            // EMPTY marks the first composition of this group, so the MapHost is created and
            // stored then; later passes get the same instance back.
            if (hs == SlotMarker.EMPTY) {
                hs = new MapHost();
                co.updateRememberedValue(hs);
            }
            hmc = (MapHost) hs;
            co.endGroup(false);
        }

        boolean actEnabled = this.e_2;
        String iLabel = this.f;
        SemanticRole iactoSource = this.g;
        FloatSupplier lStoreOnClick = this.h;

        Modifier2 clickableElement;
        if (indication instanceof NodeIndication) {
            NodeIndication nodeIndication = (NodeIndication) indication;
            clickableElement = new ClickableElement(hmc, nodeIndication, actEnabled, iLabel, iactoSource, lStoreOnClick);
        } else if (indication == null) {
            clickableElement = new ClickableElement(hmc, null, actEnabled, iLabel, iactoSource, lStoreOnClick);
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (hmc != null) {
                // e.a wraps the indication around the shared MapHost. The ClickableElement gets
                // the same MapHost but a null indication, because the indication already lives in
                // the preceding modifier.
                Modifier2 modif = e.a(companion, hmc, indication);
                clickableElement = new ClickableElement(hmc, null, actEnabled, iLabel, iactoSource, lStoreOnClick);
                clickableElement = modif.then(clickableElement);
            } else {
                // No remembered interaction source yet: compose the indication lazily
                c indicationClickable = new c(indication, actEnabled, iLabel, iactoSource, lStoreOnClick);
                clickableElement = LayoutHelper.composed(companion, indicationClickable);
            }
        }
        co.endGroup(false);
        return clickableElement;
    }
}
