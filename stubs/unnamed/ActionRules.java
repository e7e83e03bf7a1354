// Stand-in for androidx.car.app.model.constraints.ActionsConstraints, under the renamed name
// ActionRules (the obfuscated w1.l is HEADER).
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;

import java.util.List;

public final class ActionRules {
    public static final ActionRules MESSAGE = new ActionRules(2, Integer.MAX_VALUE, false);
    public static final ActionRules ACTION_STRIP = new ActionRules(4, 1, false);
    public static final ActionRules MAP_ACTION_STRIP = new ActionRules(4, Integer.MAX_VALUE, true);
    public static final ActionRules HEADER = new ActionRules(1, Integer.MAX_VALUE, false);

    private final int maxActions;
    private final int maxCustomTitles;
    private final boolean requireIcons;

    private ActionRules(int maxActions, int maxCustomTitles, boolean requireIcons) {
        this.maxActions = maxActions;
        this.maxCustomTitles = maxCustomTitles;
        this.requireIcons = requireIcons;
    }

    /**
     * Unlike the car library's check, this one enforces no required or disallowed action types and
     * no title text rules, only the action count, custom titles and icons.
     */
    public final void check(List<Action> actions) {
        if (actions.size() > maxActions) {
            throw new IllegalArgumentException("Action list exceeded max number of " + maxActions + " actions");
        }
        int titles = 0;
        for (Action action : actions) {
            if (action.isStandard()) {
                continue;
            }
            if (!CarText.isNullOrEmpty(action.getTitle()) && ++titles > maxCustomTitles) {
                throw new IllegalArgumentException(
                        "Action list exceeded max number of " + maxCustomTitles + " actions with custom titles");
            }
            if (requireIcons && action.getIcon() == null) {
                throw new IllegalArgumentException("Non-standard actions without an icon are disallowed");
            }
        }
    }

    public final void a(List<Action> actions) {
        check(actions);
    }
}
