// Stand-in for androidx.car.app.model.CarColor: a colour type with its light and dark values.
package androidx.car.app.model;

/**
 * Only DEFAULT and custom colours; the library also defines PRIMARY, SECONDARY, RED and others.
 */
public final class CarColor {
    public static final int TYPE_CUSTOM = 0;
    public static final int TYPE_DEFAULT = 1;

    public static final CarColor DEFAULT = new CarColor(TYPE_DEFAULT, 0, 0);

    private final int type;
    private final int color;
    private final int colorDark;

    private CarColor(int type, int color, int colorDark) {
        this.type = type;
        this.color = color;
        this.colorDark = colorDark;
    }

    public static CarColor createCustom(int color, int colorDark) {
        return new CarColor(TYPE_CUSTOM, color, colorDark);
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public int getColorDark() {
        return colorDark;
    }
}
