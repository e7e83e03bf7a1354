package unnamed;

import android.view.View;
import android.view.WindowInsets;

// Stand-in for androidx.core.view.WindowInsetsCompat under the renamed name InsetsWrapper (the same
// thing as WindowInsetsCompat); wrap builds one from platform insets.
public class InsetsWrapper extends WindowInsetsCompat {
    public InsetsWrapper(WindowInsets insets) {
        super(insets);
    }

    public static InsetsWrapper wrap(View view, WindowInsets insets) {
        return new InsetsWrapper(insets);
    }
}
