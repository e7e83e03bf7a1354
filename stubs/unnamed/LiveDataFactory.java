package unnamed;

// Stand-in for kotlinx.coroutines' flow/state factory functions under the renamed name
// LiveDataFactory (MutableStateFlow(value) for both names the files use).
public final class LiveDataFactory {
    private LiveDataFactory() {
    }

    public static MutableLiveData mutableOf(Object value) {
        return new MutableLiveData(value);
    }

    public static StateValue create(Object value) {
        return new MutableLiveData(value);
    }

    // kotlinx.coroutines' Job(): a new job with no parent.
    public static JobHandle newJob() {
        return new JobHandle(null);
    }

    // Compose's Snapshot.currentThreadSnapshot, or null outside any snapshot.
    public static Snapshot currentSnapshot() {
        androidx.compose.runtime.snapshots.Snapshot current =
                androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new Snapshot(current);
    }

    // Compose's Snapshot.makeCurrentNonObservable: a nested snapshot without read observation.
    public static Snapshot takeNestedSnapshot(Snapshot previous) {
        return new Snapshot(androidx.compose.runtime.snapshots.Snapshot.Companion
                .makeCurrentNonObservable(previous == null ? null : previous.snapshot));
    }

    // Compose's Snapshot.restoreNonObservable: the previous snapshot and its read observer come back.
    public static void restoreSnapshot(Snapshot previous, Snapshot nested, Object readObserver) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(
                previous == null ? null : previous.snapshot, nested.snapshot, Snapshot.unwrap(readObserver));
    }
}
