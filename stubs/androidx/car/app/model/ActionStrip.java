// Stand-in for androidx.car.app.model.ActionStrip, built from the renamed builder ActionStripBuilder.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionStripBuilder;

/**
 * Keeps only the action list; the library's ActionStrip also offers getFirstActionOfType.
 */
public final class ActionStrip {
    private final List<Action> actions;

    public ActionStrip(ActionStripBuilder builder) {
        this.actions = Collections.unmodifiableList(new ArrayList<>(builder.actions));
    }

    public List<Action> getActions() {
        return actions;
    }
}
