/*
 * Singleton whose applyWindowSettings passes the view to ViewSupport.prepare.
 */
package unnamed;

import android.view.View;

public final class ViewWindowHelper {
    public static final ViewWindowHelper INSTANCE = new ViewWindowHelper();

    public final void applyWindowSettings(View view, WindowOptions windowOptions) {
        ViewSupport.prepare(view);
    }
}
