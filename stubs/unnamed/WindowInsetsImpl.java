package unnamed;

import android.view.WindowInsets;

// Stand-in for androidx.core's WindowInsetsCompat.Impl (the platform-backed base) under the renamed name
// WindowInsetsImpl. viewInsets holds the per-type overrides set after a build.
public class WindowInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets insets;
    public InsetValues[] viewInsets;

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    // Below API 28 there is no cutout to consume.
    public WindowInsetsCompat consumeDisplayCutout() {
        return host;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public void setOverriddenInsets(InsetValues[] overrides) {
        this.viewInsets = overrides;
    }
}
