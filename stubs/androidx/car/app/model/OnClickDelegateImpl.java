// Stand-in for androidx.car.app.model.OnClickDelegateImpl: carries a click from the host to the
// app's listener (the host stand-in calls sendClick).
package androidx.car.app.model;

import java.util.Objects;

public final class OnClickDelegateImpl {
    private final OnClickListener listener;

    private OnClickDelegateImpl(OnClickListener listener) {
        this.listener = listener;
    }

    public static OnClickDelegateImpl create(OnClickListener listener) {
        return new OnClickDelegateImpl(Objects.requireNonNull(listener));
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void sendClick() {
        listener.onClick();
    }
}
