// Stand-in for androidx.car.app.model.Action: a custom action built by the renamed ActionBuilder, or a
// standard one (PAN, APP_ICON, BACK).
package androidx.car.app.model;

import unnamed.ActionBuilder;

public final class Action {
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_APP_ICON = 1 | (1 << 16);
    public static final int TYPE_BACK = 2 | (1 << 16);
    public static final int TYPE_PAN = 3 | (1 << 16);

    public static final Action APP_ICON = new Action(TYPE_APP_ICON);
    public static final Action BACK = new Action(TYPE_BACK);
    public static final Action PAN = new Action(TYPE_PAN);

    private final int type;
    private final CarText title;
    private final CarIcon icon;
    private final OnClickDelegateImpl onClickDelegate;

    private Action(int type) {
        this.type = type;
        this.title = null;
        this.icon = null;
        this.onClickDelegate = null;
    }

    /**
     * Copies the builder's fields without any check, whereas the library's Action is made only
     * through Action.Builder, whose build() can throw.
     */
    public Action(ActionBuilder builder) {
        this.type = TYPE_CUSTOM;
        this.title = builder.title;
        this.icon = builder.icon;
        this.onClickDelegate = builder.onClickDelegate;
    }

    public int getType() {
        return type;
    }

    public boolean isStandard() {
        return type != TYPE_CUSTOM;
    }

    public CarText getTitle() {
        return title;
    }

    public CarIcon getIcon() {
        return icon;
    }

    public OnClickDelegateImpl getOnClickDelegate() {
        return onClickDelegate;
    }
}
