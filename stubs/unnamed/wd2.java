package unnamed;

import android.view.View;
import android.view.WindowInsets;

// Stand-in for androidx.core.view.WindowInsetsCompat under the obfuscated name wd2 (the same thing as
// InsetsWrapper): a is its implementation; b wraps platform insets.
public class wd2 extends InsetsWrapper {
    public final td2 a;

    public wd2(WindowInsets insets) {
        super(insets);
        this.a = new td2(this, insets);
    }

    public static wd2 b(View view, WindowInsets insets) {
        return new wd2(insets);
    }
}
