/*
 * Forwards stylus handwriting gestures to HandwritingDelegate when an editor state exists, and
 * reports the integer result to an optional callback. The callback runs on the executor if one is
 * given, otherwise inline.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler instance = new HandwritingGestureHandler();

    /**
     * With a null editorState the delegate is skipped and the callback receives 3; with a null
     * intConsumer the result is dropped.
     */
    public final void performGesture(EditorState editorState, SelectionController selectionController, HandwritingGesture handwritingGesture, ViewSettings viewSettings, Executor executor, IntConsumer intConsumer, EditConsumer editConsumer) {
        int result = 3;
        if (editorState != null) {
            result = HandwritingDelegate.instance.performGesture(editorState, handwritingGesture, selectionController, viewSettings, editConsumer);
        }
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            // The lambda needs an effectively final copy because result is reassigned above.
            int finalResult = result;
            executor.execute(() -> intConsumer.accept(finalResult));
        } else {
            intConsumer.accept(result);
        }
    }

    /**
     * Returns false without calling the delegate when there is no editor state.
     */
    public final boolean previewGesture(EditorState editorState, SelectionController selectionController, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        return editorState != null && HandwritingDelegate.instance.previewGesture(editorState, previewableHandwritingGesture, selectionController, cancellationSignal);
    }
}
