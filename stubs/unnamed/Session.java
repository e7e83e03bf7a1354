// Stand-in for androidx.car.app.Session: owns the CarContext and gives the host its first screen.
package unnamed;

import android.content.Intent;

import androidx.car.app.CarContext;

public abstract class Session {
    private final CarContext carContext = CarContext.create();

    public abstract CarScreen onCreateScreen(Intent intent);

    public final CarContext getCarContext() {
        return carContext;
    }
}
