/*
 * Wraps platform WindowInsets on API 28 so cutout queries return compat types.
 * consumeDisplayCutout rewraps the platform's consumed insets as a new WindowInsetsCompat.
 * getDisplayCutout wraps the platform cutout. Equality compares both the wrapped insets and the
 * view insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsetsApi28 extends WindowInsetsImpl {
    public DisplayCutoutInsetsApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.b(null, insets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = insets.getDisplayCutout();
        // With no cutout the platform returns null, and null is passed on instead of an empty
        // wrapper.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DisplayCutoutInsetsApi28)) {
            return false;
        } else {
            DisplayCutoutInsetsApi28 that = (DisplayCutoutInsetsApi28) obj;
            return Objects.equals(insets, that.insets) && Objects.equals(viewInsets, that.viewInsets);
        }
    }

    @Override
    public int hashCode() {
        // Only insets feeds the hash. Objects that are equal already have equal insets, so
        // ignoring viewInsets still keeps the equals and hashCode contract.
        return this.insets.hashCode();
    }
}
