package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Stand-in for androidx.lifecycle.LifecycleEventObserver under the renamed name PhoneStateListener: it is
// a real observer, so it can be added to any androidx Lifecycle; the real callback hands on to the
// renamed one.
public interface PhoneStateListener extends LifecycleEventObserver {
    void onStateChanged(PhoneEvent source, PhoneState state);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(source instanceof PhoneEvent ? (PhoneEvent) source : null, PhoneState.of(event));
    }
}
