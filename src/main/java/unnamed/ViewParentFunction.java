/*
 * Singleton function object that maps a ViewParent to that parent's own parent through getParent.
 * It is registered with arity 1 and the method's name and signature.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentFunction extends sc0 implements kc0 {
    public static final ViewParentFunction instance = new ViewParentFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object g(Object obj) {
        return ((ViewParent) obj).getParent();
    }

    public ViewParentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
