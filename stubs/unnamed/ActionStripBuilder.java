// Stand-in for androidx.car.app.model.ActionStrip.Builder, under the renamed name ActionStripBuilder.
package unnamed;

import androidx.car.app.model.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Unlike the car library's builder, this stub has no build method.
 */
public final class ActionStripBuilder {
    public final List<Action> actions = new ArrayList<>();

    public final ActionStripBuilder addAction(Action action) {
        Objects.requireNonNull(action);
        if (action.isStandard()) {
            for (Action added : actions) {
                if (added.getType() == action.getType()) {
                    throw new IllegalArgumentException("Duplicated action types are disallowed: " + action.getType());
                }
            }
        }
        actions.add(action);
        return this;
    }
}
