package unnamed;

import android.view.View;

// Stand-in for androidx.core's ViewCompat.Api30Impl under the renamed name ViewApi30.
public final class ViewApi30 {
    private ViewApi30() {
    }

    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
