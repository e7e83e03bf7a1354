// Stand-in for androidx.car.app.model.CarText: a plain string (spans are not kept).
package androidx.car.app.model;

import java.util.Objects;

public final class CarText {
    private final String text;

    private CarText(String text) {
        this.text = text;
    }

    public static CarText create(CharSequence text) {
        return new CarText(Objects.requireNonNull(text).toString());
    }

    public static boolean isNullOrEmpty(CarText text) {
        return text == null || text.text.isEmpty();
    }

    @Override
    public String toString() {
        return text;
    }
}
