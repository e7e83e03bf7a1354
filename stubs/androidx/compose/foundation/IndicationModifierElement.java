package androidx.compose.foundation;

import unnamed.InertModifier;
import unnamed.MapHost;
import unnamed.NodeIndication;

// Stand-in for Compose foundation's IndicationModifierElement (press feedback), kept as data: nothing is drawn.
public final class IndicationModifierElement extends InertModifier {
    public final MapHost interactionSource;
    public final NodeIndication indication;

    public IndicationModifierElement(MapHost interactionSource, NodeIndication indication) {
        super("indication");
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
