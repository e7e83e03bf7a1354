/*
 * Builds pointer-input modifiers by wrapping a key object and a BinaryOp in a
 * SuspendPointerInputElement, and keeps one shared PointerState made from an empty list and null.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class SuspendPointerInputs {
    public static final PointerState defaultPointerState = new PointerState(EmptyLists.INSTANCE, null);

    public static final Modifier2 pointerInput(Object obj, BinaryOp binaryOp) {
        return new SuspendPointerInputElement(obj, null, binaryOp, 6);
    }
}
