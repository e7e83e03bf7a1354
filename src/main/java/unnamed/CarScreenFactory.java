/*
 * Builds a Screen on demand from a stored car context, screen manager and callback, choosing
 * between two screen classes by kind.
 */
package unnamed;

import androidx.car.app.j;
import androidx.car.app.k;

public final class CarScreenFactory implements ScreenFactory {

    public final j carContext;
    public final k screenManager;
    public final ScreenCallback callback;

    public final int kind;


    @Override
    public final Screen createScreen() {
        Screen screen;
        // Only kind 0 selects androidx.car.app.b; any other value, including negatives, yields
        // androidx.car.app.navigation.b.
        if (kind == 0) {
            screen = new androidx.car.app.b(carContext, screenManager, callback);
        } else {
            screen = new androidx.car.app.navigation.b(carContext, screenManager, callback);
        }
        return screen;
    }

    public CarScreenFactory(j carContext, k screenManager, ScreenCallback callback, int kind) {
        this.kind = kind;
        this.carContext = carContext;
        this.screenManager = screenManager;
        this.callback = callback;
    }
}
