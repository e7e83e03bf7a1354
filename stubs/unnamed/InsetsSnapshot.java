package unnamed;

import android.view.WindowInsets;

// Stand-in for androidx.core's WindowInsetsCompat under the renamed name InsetsSnapshot; CONSUMED is the
// fully consumed value.
public class InsetsSnapshot {
    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot(WindowInsets.CONSUMED);

    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }
}
