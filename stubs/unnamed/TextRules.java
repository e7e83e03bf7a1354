// Stand-in for androidx.car.app.model.constraints.CarTextConstraints, under the renamed name TextRules.
package unnamed;

import androidx.car.app.model.CarText;

public final class TextRules {
    public static final TextRules PLAIN = new TextRules();

    private TextRules() {
    }

    // The stand-in CarText keeps no spans, so plain text always meets these rules.
    public final void check(CarText text) {
    }
}
