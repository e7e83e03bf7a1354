// Stand-in for a car screen under the obfuscated name b (CarScreenFactory's kind 0): it keeps the car
// context, screen manager and click listener it was built with.
package androidx.car.app;

import androidx.car.app.model.OnClickListener;
import unnamed.ScreenFactory;

public class b implements ScreenFactory.Screen {
    public final j carContext;
    public final k screenManager;
    public final OnClickListener listener;

    public b(j carContext, k screenManager, OnClickListener listener) {
        this.carContext = carContext;
        this.screenManager = screenManager;
        this.listener = listener;
    }
}
