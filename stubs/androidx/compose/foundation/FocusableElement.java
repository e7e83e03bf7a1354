package androidx.compose.foundation;

import unnamed.InertModifier;

// Stand-in for Compose foundation's FocusableElement (Modifier.focusable()), kept as data.
public final class FocusableElement extends InertModifier {
    public FocusableElement() {
        super("focusable");
    }
}
