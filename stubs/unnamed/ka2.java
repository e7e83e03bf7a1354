package unnamed;

import android.view.View;
import android.view.WindowInsets;

// Stand-in for androidx.core.view.ViewCompat.getRootWindowInsets under the obfuscated name ka2: null
// until the view is attached and has insets.
public final class ka2 {
    private ka2() {
    }

    public static wd2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new wd2(insets);
    }
}
