package unnamed;

// Stand-in for Compose's SnapshotMutableLongStateImpl record under the renamed name LongRecord.
public class LongRecord extends RecordBase {
    public long value;

    public LongRecord(long value) {
        this.value = value;
    }
}
