package unnamed;

import android.view.View;
import android.view.WindowInsets;

// Stand-in for androidx.core.view.WindowInsetsCompat under the renamed name WindowInsetsCompat: the
// platform insets and the implementation that answers for them (impl). b wraps platform insets.
public class WindowInsetsCompat extends InsetsSnapshot {
    public final WindowInsetsImpl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
        this.impl = new WindowInsetsImpl(this, insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public static WindowInsetsCompat b(View view, WindowInsets insets) {
        return InsetsWrapper.wrap(view, insets);
    }
}
