// Stand-in for Compose ui's view helper that prepares a window's view, under the renamed name
// ViewSupport. The text renderer draws no window, so there is nothing to prepare.
package unnamed;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static void prepare(View view) {
    }
}
