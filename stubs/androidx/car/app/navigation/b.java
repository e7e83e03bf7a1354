// Stand-in for a car navigation screen under the obfuscated name b (CarScreenFactory's other kinds): a
// car screen (androidx.car.app.b) keeping the car context, screen manager and click listener.
package androidx.car.app.navigation;

import androidx.car.app.j;
import androidx.car.app.k;
import androidx.car.app.model.OnClickListener;

public final class b extends androidx.car.app.b {
    public b(j carContext, k screenManager, OnClickListener listener) {
        super(carContext, screenManager, listener);
    }
}
