package androidx.compose.ui.focus;

import unnamed.InertModifier;
import unnamed.Modifier;
import unnamed.Modifier2;

// Stand-in for Compose UI's Modifier.onFocusChanged, under the obfuscated name a; the text stand-in moves
// no focus, so the callback is kept and never called.
public abstract class a {
    public static Modifier b(Modifier2 modifier, Object onFocusChanged) {
        return modifier.then(new InertModifier("onFocusChanged", onFocusChanged));
    }
}
