// Stand-in for androidx.car.app.model.constraints.CarIconConstraints (DEFAULT.validate), under the
// renamed name Easing; the same obfuscated name is also read for a faded view (ViewAnimatorListener).
package unnamed;

import androidx.car.app.model.CarIcon;

public final class Easing {
    public static final Easing DEFAULT = new Easing(null);

    public final Object view;

    public Easing(Object view) {
        this.view = view;
    }

    // Stand-in icons are the app icon or a resource, bitmap or uri IconCompat: all types DEFAULT allows.
    public final void validate(CarIcon icon) {
    }
}
