// Stand-in for androidx.car.app.navigation.model.Maneuver: a maneuver type and its icon.
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarIcon;

public final class Maneuver {
    private final int type;
    private final CarIcon icon;

    private Maneuver(int type, CarIcon icon) {
        this.type = type;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public CarIcon getIcon() {
        return icon;
    }

    public static final class Builder {
        private final int type;
        private CarIcon icon;

        public Builder(int type) {
            this.type = type;
        }

        public Builder setIcon(CarIcon icon) {
            this.icon = icon;
            return this;
        }

        public Maneuver build() {
            return new Maneuver(type, icon);
        }
    }
}
