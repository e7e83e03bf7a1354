package unnamed;

// Stand-in for Compose's StateObjectImpl under the renamed name AbstractStateList: a state object made of
// records (see Snapshots).
public abstract class AbstractStateList {
    public abstract RecordBase firstRecord();

    public abstract RecordBase mergeRecords(RecordBase previous, RecordBase current, RecordBase applied);

    public abstract void prependRecord(RecordBase record);
}
