package androidx.compose.ui.focus;

import unnamed.Callback0;
import unnamed.FocusTargetEntry;

// Stand-in for Compose UI's FocusOwnerImpl under the obfuscated name b: its root focus node (f) and the
// owner's clear-focus callback (c), as ActionDispatcher case 4 reads them.
public class b {
    public final FocusTargetEntry f = new FocusTargetEntry();
    public final Callback0 c;

    public b(Callback0 c) {
        this.c = c;
    }
}
