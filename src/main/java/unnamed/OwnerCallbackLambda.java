/*
 * Single callback type whose behavior is picked by kind, all acting on the same
 * AndroidComposeView. Kind 0 turns a key event into a focus direction, tries a move within the
 * view, and for Tab or Shift+Tab uses Android's FocusFinder to look for a target outside it. Kind
 * 1 runs a FloatSupplier on the view's handler looper, inline when already on it and posted
 * otherwise. Any other kind builds a TextInputSession from a CoroutineScope argument.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class OwnerCallbackLambda extends LambdaBase implements Function1 {

    /**
     * 0 selects key focus handling, 1 handler dispatch, anything else text input session creation.
     */
    public final int kind;
    public final AndroidComposeView owner;

    public OwnerCallbackLambda(AndroidComposeView androidComposeView, int i) {
        super(1);
        this.kind = i;
        this.owner = androidComposeView;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        AndroidComposeView androidComposeView = this.owner;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                long key = ComposeUiUtils.getKey(keyEvent);
                long j = Keys.TAB;
                FocusDirection focusDirection;
                if (Keys.matches(key, j)) {
                    // Shift+Tab maps to 2 and Tab to 1; further codes are right 4, left 3, up or
                    // page up 5, down or page down 6, center or enter 7, back or escape 8.
                    int i2 = keyEvent.isShiftPressed() ? 2 : 1;
                    focusDirection = new FocusDirection(i2);
                } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                    focusDirection = new FocusDirection(4);
                } else if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                    focusDirection = new FocusDirection(3);
                } else if (!(Keys.matches(key, Keys.DIRECTION_UP) ? true : Keys.matches(key, Keys.PAGE_UP))) {
                    if (!(Keys.matches(key, Keys.DIRECTION_DOWN) ? true : Keys.matches(key, Keys.PAGE_DOWN))) {
                        if (!(Keys.matches(key, Keys.DIRECTION_CENTER) ? true : Keys.matches(key, Keys.ENTER) ? true : Keys.matches(key, Keys.NUMPAD_ENTER))) {
                            if (!(Keys.matches(key, Keys.BACK) ? true : Keys.matches(key, Keys.ESCAPE))) {
                                focusDirection = null;
                            } else {
                                focusDirection = new FocusDirection(8);
                            }
                        } else {
                            focusDirection = new FocusDirection(7);
                        }
                    } else {
                        focusDirection = new FocusDirection(6);
                    }
                } else {
                    focusDirection = new FocusDirection(5);
                }
                if (focusDirection != null) {
                    int value = focusDirection.value;
                    // Only events whose action code is 2 move focus; all others fall through to
                    // FALSE.
                    if (ComposeUiUtils.getAction(keyEvent) == 2) {
                        FocusTarget focusedNode = androidComposeView.getFocusedTarget();
                        FocusOwner focusOwner = androidComposeView.getFocusOwner();
                        FocusSearchLambda focusSearchLambda = new FocusSearchLambda(focusDirection, 1);
                        androidx.compose.ui.focus.b bVar = (androidx.compose.ui.focus.b) focusOwner;
                        Boolean bool = bVar.c(value, focusedNode, focusSearchLambda);
                        // A null result from the in-view search is treated as handled.
                        if (bool != null ? bool.booleanValue() : true) {
                            return Boolean.TRUE;
                        }
                        // Only Tab directions 1 and 2 go on to look outside this view; other
                        // directions that failed to move report unhandled.
                        if (value != 1 && value != 2) {
                            return Boolean.FALSE;
                        }
                        Number androidDirection = FocusUtils.toAndroidDirection(value);
                        if (androidDirection == null) {
                            Checks.fail("Invalid focus direction");
                            return null;
                        }
                        int intValue = androidDirection.intValue();
                        // The focused node's bounds are the reference rect for the later direction
                        // check.
                        Rect rect = focusedNode != null ? ComposeUiUtils.toRect(focusedNode) : null;
                        if (rect == null) {
                            Checks.fail("Invalid rect");
                            return null;
                        }
                        // FocusFinder is rerun from each result; the loop stops at null, at this
                        // view, or at the first view not nested inside this view.
                        View findNextFocus = androidComposeView;
                        search:
                        while (findNextFocus != null) {
                            FocusFinder focusFinder = FocusFinder.getInstance();
                            View rootView = androidComposeView.getRootView();
                            rootView.getClass();
                            findNextFocus = focusFinder.findNextFocus((ViewGroup) rootView, findNextFocus, intValue);
                            if (findNextFocus == null || findNextFocus.equals(androidComposeView)) {
                                break;
                            }
                            // A result inside this view is skipped; the search goes on from it
                            for (ViewParent parent = findNextFocus.getParent(); parent != null; parent = parent.getParent()) {
                                if (parent == androidComposeView) {
                                    continue search;
                                }
                            }
                            break;
                        }
                        // Wrapping back to this view counts as finding no outside target.
                        if (Equality.areEqual(findNextFocus, androidComposeView)) {
                            findNextFocus = null;
                        }
                        // A view outside this one that lies in the direction of travel ends
                        // handling with TRUE.
                        if (findNextFocus != null && FocusUtils.isInDirection(findNextFocus, intValue, rect)) {
                            return Boolean.TRUE;
                        }
                        // A false result from a also counts as handled; otherwise the search is
                        // rerun with no starting node and search variant 0.
                        if (!((androidx.compose.ui.focus.b) androidComposeView.getFocusOwner()).a(value, false, false)) {
                            return Boolean.TRUE;
                        }
                        FocusOwner focusOwner2 = androidComposeView.getFocusOwner();
                        FocusSearchLambda focusSearchLambda2 = new FocusSearchLambda(focusDirection, 0);
                        androidx.compose.ui.focus.b bVar2 = (androidx.compose.ui.focus.b) focusOwner2;
                        Boolean bool2 = bVar2.c(value, null, focusSearchLambda2);
                        return bool2 != null ? bool2.booleanValue() : true;
                    }
                }
                return Boolean.FALSE;
            case 1:
                FloatSupplier floatSupplier = (FloatSupplier) obj;
                Handler handler = androidComposeView.getHandler();
                // A missing handler yields null, which equals myLooper only on a thread with no
                // looper, so the supplier then runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    floatSupplier.run();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    // With no handler on a looper thread, the supplier is neither run nor posted.
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(floatSupplier, 0));
                    }
                }
                return Unit.INSTANCE;
            // Reached for every kind except 0 and 1.
            default:
                return new TextInputSession(androidComposeView, androidComposeView.getTextInputService(), (CoroutineScope) obj);
        }
    }
}
