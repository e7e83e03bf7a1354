/*
 * Mutable box holding one CarText, which stays null until a caller assigns it.
 */
package unnamed;

import androidx.car.app.model.CarText;

public final class CarTextHolder {
    public CarText text;
}
