package unnamed;

// Stand-in for androidx.lifecycle.Lifecycle as a saved-state view-model factory holds it, under the
// renamed name LifecycleHandle: it wraps the real Lifecycle.
public class LifecycleHandle {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleHandle(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
