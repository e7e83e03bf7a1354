package androidx.compose.foundation.layout;

import unnamed.InertModifier;

// Stand-in for Compose foundation's FillElement (fillMaxWidth/Height/Size by a fraction), kept as data.
public final class FillElement extends InertModifier {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        super(direction == 0 ? "fillMaxHeight" : direction == 1 ? "fillMaxWidth" : "fillMaxSize", fraction);
        this.direction = direction;
        this.fraction = fraction;
    }
}
