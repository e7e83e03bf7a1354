package unnamed;

// Stand-in for androidx.compose.runtime.snapshots.Snapshot under the renamed name Snapshot: it wraps the
// Compose runtime's own snapshot (snapshot); its read observer is handed out under the renamed function
// type and unwrapped again when it is given back (LiveDataFactory.restoreSnapshot).
public class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1 getReadObserver() {
        kotlin.jvm.functions.Function1 observer = snapshot.getReadObserver();
        return observer == null ? null : new Observer(observer);
    }

    static kotlin.jvm.functions.Function1 unwrap(Object observer) {
        if (observer instanceof Observer) {
            return ((Observer) observer).observer;
        }
        return (kotlin.jvm.functions.Function1) observer;
    }

    static final class Observer implements Function1 {
        final kotlin.jvm.functions.Function1 observer;

        Observer(kotlin.jvm.functions.Function1 observer) {
            this.observer = observer;
        }

        @Override
        public Object invoke(Object value) {
            return observer.invoke(value);
        }
    }
}
