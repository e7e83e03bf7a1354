package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29 platform calls under the renamed name
// InsetsBuilders: each hands on to android.view.WindowInsets.Builder.
public final class InsetsBuilders {
    private InsetsBuilders() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
