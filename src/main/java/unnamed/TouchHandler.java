/*
 * Base class for touch handlers kept in an i6 registry, which holds pointer-id groups in
 * registry.b and handlers in registry.c. Subclasses implement handleTouch, and onTouch forwards to
 * it. isBlockedByOverlay scans every group containing the pointer against every ug1 handler's
 * claimed ids.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Set;

public abstract class TouchHandler {
    public final Context context;
    public final WindowManager windowManager;
    public MotionEvent downEvent;
    public MotionEvent upEvent;
    public long downTime;
    public final i6 registry;
    public boolean active = true;
    public Object targetView;

    public TouchHandler(Context context, i6 registry) {
        this.context = context;
        // Looked up once from the Context and kept for subclasses.
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.registry = registry;
    }

    public abstract boolean handleTouch(MotionEvent event);

    // True when no ug1 handler has claimed a pointer grouped with pointerId.
    public boolean isBlockedByOverlay(int pointerId) {
        // Returns false without a target view or while inactive. Example: groups {1,2} and a ug1
        // with p {2} and q true make pointer 1 return false.
        if (this.targetView != null && active) {
            i6 registry = this.registry;
            ArrayList groups = (ArrayList) registry.b;
            int size = groups.size();
            for (int i = 0; i < size; i++) {
                Set set = (Set) groups.get(i);
                // pointerId is autoboxed to Integer for the lookup, and each id in the matching
                // group is then checked against every handler.
                if (set.contains(pointerId)) {
                    for (Integer id : (Set<Integer>) set) {
                        ArrayList handlers = (ArrayList) registry.c;
                        int count = handlers.size();
                        for (int j = 0; j < count; j++) {
                            TouchHandler touchHandler = (TouchHandler) handlers.get(j);
                            if (touchHandler instanceof ug1) {
                                ug1 ug1Var = (ug1) touchHandler;
                                if (ug1Var.p.contains(id) && ug1Var.q) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    // The handler as a pointer interop filter's onTouchEvent (StateHolder).
    public Object onTouch(MotionEvent event) {
        // The boolean result of handleTouch is returned boxed as an Object.
        return handleTouch(event);
    }
}
