// Stand-in for androidx.car.app.navigation.model.PanModeDelegateImpl: carries the host's pan-mode
// changes to the screen's pan listener (the obfuscated lambda Checks, kind 27).
package androidx.car.app.navigation.model;

import java.util.Objects;

import unnamed.Checks;

public final class PanModeDelegateImpl {
    private final Checks listener;

    private PanModeDelegateImpl(Checks listener) {
        this.listener = listener;
    }

    public static PanModeDelegateImpl create(Checks listener) {
        return new PanModeDelegateImpl(Objects.requireNonNull(listener));
    }

    public void sendPanModeChanged(boolean isInPanMode) {
        listener.onPanModeChanged(isInPanMode);
    }
}
