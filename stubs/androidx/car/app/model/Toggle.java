// Stand-in for androidx.car.app.model.Toggle, built from the renamed builder ToggleBuilder.
package androidx.car.app.model;

import unnamed.ToggleBuilder;

public final class Toggle {
    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean isChecked);
    }

    private final OnCheckedChangeDelegateImpl onCheckedChangeDelegate;
    private final boolean checked;
    private final boolean enabled;

    public Toggle(ToggleBuilder builder) {
        this.onCheckedChangeDelegate = builder.checkedDelegate;
        this.checked = builder.checked;
        this.enabled = builder.enabled;
    }

    public OnCheckedChangeDelegateImpl getOnCheckedChangeDelegate() {
        return onCheckedChangeDelegate;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
