package androidx.compose.foundation;

import unnamed.InertModifier;

// Stand-in for Compose foundation's FocusableInNonTouchModeElement, kept as data.
public final class FocusableKt$FocusableInNonTouchModeElement$1 extends InertModifier {
    public FocusableKt$FocusableInNonTouchModeElement$1() {
        super("focusableInNonTouchMode");
    }
}
