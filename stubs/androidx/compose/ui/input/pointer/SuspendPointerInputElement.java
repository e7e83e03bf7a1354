package androidx.compose.ui.input.pointer;

import unnamed.InertModifier;

// Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput(key) { handler }): kept as
// data, since the text stand-in takes clicks and text, not pointer gestures.
public final class SuspendPointerInputElement extends InertModifier {
    public final Object key1;
    public final Object key2;
    public final Object pointerInputHandler;

    // (key1, key2, handler, default mask)
    public SuspendPointerInputElement(Object key1, Object key2, Object pointerInputHandler, int mask) {
        super("pointerInput", key1);
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
    }
}
