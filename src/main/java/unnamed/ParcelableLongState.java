/*
 * Mutable long state that works with snapshots and can be parcelled. The value lives in a chain of
 * LongRecord. Reads go through Snapshots.readable, and writes go through Snapshots.overwritable
 * under Snapshots.lock, followed by notifyWrite. Only the current value is written to a Parcel;
 * CREATOR comes from ParcelCreators(22).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends AbstractStateList implements Parcelable, PolylineSource, NullableState, n31 {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelCreators(22);
    public LongRecord record;

    public ParcelableLongState(long j) {
        LongRecord longRecord = new LongRecord(j);
        // When a current snapshot exists, a second record with the same value and snapshotId 1 is
        // chained after the first.
        if (Snapshots.current.get() != null) {
            RecordBase longRecord2 = new LongRecord(j);
            longRecord2.snapshotId = 1;
            longRecord.next = longRecord2;
        }
        this.record = longRecord;
    }

    @Override
    public final RecordBase firstRecord() {
        return this.record;
    }

    @Override
    public final RecordBase mergeRecords(RecordBase previous, RecordBase current, RecordBase applied) {
        if (((LongRecord) current).value == ((LongRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependRecord(RecordBase recordBase) {
        this.record = (LongRecord) recordBase;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Cancelable getPolyline() {
        return fh1.n;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final long getLongValue() {
        return ((LongRecord) Snapshots.readable(this.record, this)).value;
    }

    /**
     * Skips the write, and its notification, when the latest record already holds j. The writable
     * snapshot and record are picked inside the lock, and notifyWrite runs after the lock is
     * released.
     */
    public final void setLongValue(long j) {
        cv1 snapshot;
        LongRecord longRecord = (LongRecord) Snapshots.latest(this.record);
        if (longRecord.value != j) {
            LongRecord longRecord2 = this.record;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.writableSnapshot();
                ((LongRecord) Snapshots.overwritable(longRecord2, this, snapshot, longRecord)).value = j;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        // Reads the latest record directly, so printing does not go through Snapshots.readable.
        return "MutableLongState(value=" + ((LongRecord) Snapshots.latest(this.record)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the readable value at the time of the call; describeContents reports 0.
        parcel.writeLong(getLongValue());
    }
}
