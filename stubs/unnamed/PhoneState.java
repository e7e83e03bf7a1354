package unnamed;

import androidx.lifecycle.Lifecycle;

// Stand-in for androidx.lifecycle.Lifecycle.Event under the renamed name PhoneState (same constants in
// the same order: ON_RESUME is ordinal 2, ON_PAUSE ordinal 3); of() maps the real event.
public enum PhoneState {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static PhoneState of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
