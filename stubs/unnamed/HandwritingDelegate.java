// Stand-in for Compose foundation's API 34 handwriting gesture support, under the renamed name
// HandwritingDelegate. The text renderer lays out no text to select, delete or insert at, so every
// gesture is reported unsupported and none is previewed.
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

public final class HandwritingDelegate {
    public static final HandwritingDelegate instance = new HandwritingDelegate();

    private HandwritingDelegate() {
    }

    public int performGesture(EditorState state, HandwritingGesture gesture, SelectionController selection, ViewSettings settings, EditConsumer edits) {
        return InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED;
    }

    public boolean previewGesture(EditorState state, PreviewableHandwritingGesture gesture, SelectionController selection, CancellationSignal cancellationSignal) {
        return false;
    }
}
