// Stand-in for androidx.car.app.model.CarIcon: the app icon or a custom IconCompat (e.g. a drawable
// resource, readable through getIcon().getResId()).
package androidx.car.app.model;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class CarIcon {
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_APP_ICON = 5;

    public static final CarIcon APP_ICON = new CarIcon(TYPE_APP_ICON, null);

    private final int type;
    private final IconCompat icon;

    private CarIcon(int type, IconCompat icon) {
        this.type = type;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public IconCompat getIcon() {
        return icon;
    }

    public static final class Builder {
        private final IconCompat icon;

        public Builder(IconCompat icon) {
            this.icon = Objects.requireNonNull(icon);
        }

        public CarIcon build() {
            // Built without a tint; the library's CarIcon.Builder also takes one through setTint.
            return new CarIcon(TYPE_CUSTOM, icon);
        }
    }
}
