// Stand-in for androidx.car.app.Screen, under the renamed name CarScreen: the host asks it for its
// template, and invalidate() makes the host ask again.
package unnamed;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;

import java.util.Objects;

public abstract class CarScreen {
    public final CarContext carContext;

    protected CarScreen(CarContext carContext) {
        this.carContext = Objects.requireNonNull(carContext);
    }

    public final CarContext getCarContext() {
        return carContext;
    }

    public abstract CarTemplate onGetTemplate();

    public final void invalidate() {
        carContext.getCarService(AppManager.class).invalidate();
    }
}
