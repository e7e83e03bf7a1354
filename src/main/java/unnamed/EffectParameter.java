/*
 * Parameter handler whose a method casts the first actual parameter to ic0 and appends it to the
 * ArrayList in effects.e. Index 0 is named "effect", and every other index is handed to c91's
 * naming.
 */
package unnamed;

import java.util.ArrayList;

public final class EffectParameter extends c91 {
    public static final EffectParameter instance = new EffectParameter(0, 1, 1);

    @Override
    public final void a(wc0 actualParams, hd position, zu1 nameHandler, i6 effects) {
        ic0 effect = (ic0) actualParams.d(0);
        ((ArrayList) effects.e).add(effect);
    }

    @Override
    public final String c(int index) {
        return index == 0 ? "effect" : super.c(index);
    }

    public EffectParameter(int extra, int numParameters, int possibility) {
        super(extra, numParameters, possibility);
    }
}
