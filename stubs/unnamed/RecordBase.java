package unnamed;

// Stand-in for Compose's StateRecord under the renamed name RecordBase: one value record of a state,
// tagged with the snapshot it belongs to.
public class RecordBase {
    public int snapshotId;
    public RecordBase next;
}
