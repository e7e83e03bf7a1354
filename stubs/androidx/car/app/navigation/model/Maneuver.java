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
            // Any int is accepted here, unlike the library's Maneuver.Builder, which throws
            // IllegalArgumentException for a type it does not know.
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

    // The types CarModelMapper sets (values as in the car library).
    public static final int TYPE_DEPART = 1;
    public static final int TYPE_TURN_SLIGHT_LEFT = 5;
    public static final int TYPE_TURN_SLIGHT_RIGHT = 6;
    public static final int TYPE_TURN_NORMAL_LEFT = 7;
    public static final int TYPE_TURN_NORMAL_RIGHT = 8;
    public static final int TYPE_TURN_SHARP_LEFT = 9;
    public static final int TYPE_TURN_SHARP_RIGHT = 10;
    public static final int TYPE_U_TURN_LEFT = 11;
    public static final int TYPE_MERGE_SIDE_UNSPECIFIED = 29;
    public static final int TYPE_ROUNDABOUT_ENTER_AND_EXIT_CCW = 34;
    public static final int TYPE_STRAIGHT = 36;
    public static final int TYPE_DESTINATION = 39;
    public static final int TYPE_ROUNDABOUT_ENTER_CCW = 45;
}
