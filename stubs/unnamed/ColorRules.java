// Stand-in for androidx.car.app.model.constraints.CarColorConstraints, under the renamed name ColorRules.
package unnamed;

import androidx.car.app.model.CarColor;

public final class ColorRules {
    public static final ColorRules ANY = new ColorRules();

    private ColorRules() {
    }

    // ANY is the unconstrained set: every colour is accepted.
    public final void check(CarColor color) {
    }
}
