/*
 * Builds a CursorAnchorInfo for the input method from the text, layout and bounds held in fields,
 * then sends it through the InputMethodManager. Callers set text, layout, layoutResult,
 * textFieldBounds and decorationBounds first; updateCursorAnchorInfo does nothing until all five
 * are present and the view is active for the input method. The boolean flags choose what is
 * included: the insertion marker, composing character bounds, and on newer platforms handle and
 * text layout bounds. The matrix array, Matrix and builder are reused across calls, so each call
 * resets them before filling.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public boolean monitoring;
    public boolean needsUpdate;
    public boolean showCursor;
    public boolean composition;
    public boolean takeInsertionMarker;
    public boolean takeCharacterBounds;
    public TextFieldValue text;
    public TextLayoutResult layoutResult;
    public TextLayout layout;
    public FloatRect textFieldBounds;
    public FloatRect decorationBounds;
    public final TextFieldState textFieldState;
    public final StopArgs viewProvider;
    public final Object lock;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;

    public CursorAnchorUpdater(TextFieldState textFieldState, StopArgs viewProvider) {
        this.textFieldState = textFieldState;
        this.viewProvider = viewProvider;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.newValues();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        StopArgs viewProvider = this.viewProvider;
        InputMethodManager manager = viewProvider.getInputMethodManager();
        View view = (View) viewProvider.view;
        // If any input is missing or the input method is not active, the method returns without
        // sending and leaves needsUpdate as it was.
        if (manager.isActive(view) && this.text != null && this.layout != null && this.layoutResult != null
                && this.textFieldBounds != null && this.decorationBounds != null) {
            float[] matrixValues = this.matrixValues;
            // Resetting to identity matters because the array is reused; the text field's
            // transform to root is applied only when its coordinates exist and are attached,
            // otherwise identity stays.
            MatrixUtils.reset(matrixValues);
            LayoutCoordinates coordinates = (LayoutCoordinates) textFieldState.layoutState.coordinatesState.getValue();
            if (coordinates != null) {
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToRoot(matrixValues);
                }
            }
            // The decoration bounds' top-left is subtracted, so a decoration starting at (16, 8)
            // adds a (-16, -8) translation to the matrix sent to the input method.
            MatrixUtils.translate(matrixValues, -this.decorationBounds.left, -this.decorationBounds.top);
            Matrix transformMatrix = this.transformMatrix;
            MatrixConversions.setFrom(transformMatrix, matrixValues);
            TextFieldValue text = this.text;
            long selection = text.selection;
            TextLayout layout = this.layout;
            TextLayoutResult layoutResult = this.layoutResult;
            FloatRect textFieldBounds = this.textFieldBounds;
            FloatRect decorationBounds = this.decorationBounds;
            boolean showCursor = this.showCursor;
            boolean composition = this.composition;
            boolean takeInsertionMarker = this.takeInsertionMarker;
            boolean takeCharacterBounds = this.takeCharacterBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            // Clears data left from the previous call, since the same builder is reused.
            builder.reset();
            builder.setMatrix(transformMatrix);
            TextRange compositionRange = text.composition;
            int selectionStart = TextRange.getStart(selection);
            builder.setSelectionRange(selectionStart, TextRange.getEnd(selection));
            // A negative selection start means there is no cursor, so no insertion marker is
            // added; text offsets are mapped to layout offsets before querying the layout.
            if (showCursor && selectionStart >= 0) {
                int offset = layout.mapOffset(selectionStart);
                FloatRect cursor = layoutResult.getCursorRect(offset);
                // Clamps x between 0 and the upper 32 bits of layoutResult.size, so a cursor left
                // of -2 on a 300-wide layout reports x = 0.
                float x = RangeUtils.coerceIn(cursor.left, 0.0F, (int) (layoutResult.size >> 32));
                boolean topVisible = RectUtils.containsInclusive(textFieldBounds, x, cursor.top);
                boolean bottomVisible = RectUtils.containsInclusive(textFieldBounds, x, cursor.bottom);
                boolean rtl = layoutResult.getParagraphDirection(offset) == TextDirection.Rtl;
                // 1: visible region, 2: invisible region, 4: right-to-left
                int flags;
                // Both ends inside gives 1, only one end inside gives 1 | 2 = 3, and neither
                // inside gives 2; right-to-left adds 4.
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (rtl) {
                    flags |= 4;
                }
                builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags);
            }
            // Composing data is added only for a non-empty range with a non-negative start; a
            // range of 3 until 6 sends characters 3 to 5 as composing text and three character
            // boxes.
            if (composition) {
                int end = -1;
                int start;
                if (compositionRange != null) {
                    start = TextRange.getStart(compositionRange.packedValue);
                } else {
                    start = -1;
                }
                if (compositionRange != null) {
                    end = TextRange.getEnd(compositionRange.packedValue);
                }
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, text.annotatedString.text.subSequence(start, end));
                    int firstOffset = layout.mapOffset(start);
                    int lastOffset = layout.mapOffset(end);
                    // Holds four floats (left, top, right, bottom) per layout offset from
                    // firstOffset to lastOffset, so each character's box starts at (mapped offset
                    // - firstOffset) * 4.
                    float[] boxes = new float[(lastOffset - firstOffset) * 4];
                    layoutResult.multiParagraph.fillBoundingBoxes(TextRanges.pack(firstOffset, lastOffset), boxes);
                    for (; start < end; start++) {
                        int offset = layout.mapOffset(start);
                        int boxIndex = (offset - firstOffset) * 4;
                        float left = boxes[boxIndex];
                        float top = boxes[boxIndex + 1];
                        float right = boxes[boxIndex + 2];
                        float bottom = boxes[boxIndex + 3];
                        int flags;
                        // Flag 1 needs a real overlap with the field bounds, so a box that only
                        // touches an edge gets 0; flag 2 is added when either corner lies outside,
                        // and 4 for right-to-left.
                        if (!(textFieldBounds.right <= left) && !(right <= textFieldBounds.left)
                                && !(textFieldBounds.bottom <= top) && !(bottom <= textFieldBounds.top)) {
                            flags = 1;
                        } else {
                            flags = 0;
                        }
                        if (!RectUtils.containsInclusive(textFieldBounds, left, top)
                                || !RectUtils.containsInclusive(textFieldBounds, right, bottom)) {
                            flags |= 2;
                        }
                        if (layoutResult.getParagraphDirection(offset) == TextDirection.Rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(start, left, top, right, bottom, flags);
                    }
                }
            }
            // Handle bounds need API 33 and text layout bounds API 34, and each is also gated by
            // its own flag.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33 && takeInsertionMarker) {
                CursorApi33.setHandleBounds(builder, decorationBounds);
            }
            if (sdk >= 34 && takeCharacterBounds) {
                CursorApi34.setTextLayoutBounds(builder, layoutResult, textFieldBounds);
            }
            CursorAnchorInfo info = builder.build();
            viewProvider.getInputMethodManager().updateCursorAnchorInfo(view, info);
            // needsUpdate is cleared only here, after the info has been sent.
            this.needsUpdate = false;
        }
    }
}
