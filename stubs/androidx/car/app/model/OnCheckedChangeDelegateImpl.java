// Stand-in for androidx.car.app.model.OnCheckedChangeDelegateImpl: carries a toggle change from the
// host to the app's listener (the host stand-in calls sendCheckedChange).
package androidx.car.app.model;

import java.util.Objects;

public final class OnCheckedChangeDelegateImpl {
    private final Toggle.OnCheckedChangeListener listener;

    private OnCheckedChangeDelegateImpl(Toggle.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public static OnCheckedChangeDelegateImpl create(Toggle.OnCheckedChangeListener listener) {
        return new OnCheckedChangeDelegateImpl(Objects.requireNonNull(listener));
    }

    public void sendCheckedChange(boolean isChecked) {
        listener.onCheckedChange(isChecked);
    }
}
