package unnamed;

// Stand-in for Compose's SnapshotKt record helpers under the renamed name Snapshots, for the first-commit
// record-based states (ParcelableLongState): one record per state in the global snapshot; reads and
// writes are reported to the composer (rr.stateRead / rr.stateWritten).
public final class Snapshots {
    public static final ThreadLocal<cv1> current = new ThreadLocal<>();
    public static final Object lock = new Object();

    private Snapshots() {
    }

    public static RecordBase latest(RecordBase record) {
        return record;
    }

    public static RecordBase readable(RecordBase record, Object state) {
        rr.stateRead(state);
        return record;
    }

    public static cv1 writableSnapshot() {
        return cv1.GLOBAL;
    }

    public static RecordBase overwritable(RecordBase record, Object state, cv1 snapshot, RecordBase candidate) {
        return record;
    }

    public static void notifyWrite(cv1 snapshot, Object state) {
        rr.stateWritten(state);
    }
}
