/*
 * Adds focusability on demand: a() chains a FocusableElement when enabled is true and
 * ModifierCompanion.INSTANCE otherwise.
 */
package androidx.compose.foundation;

import unnamed.Modifier2;
import unnamed.ModifierCompanion;

public abstract class d {
    static {
        // The created instance is not kept
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier2 a(Modifier2 modifier, boolean enabled) {
        return modifier.then(enabled ? new FocusableElement() : ModifierCompanion.INSTANCE);
    }
}
