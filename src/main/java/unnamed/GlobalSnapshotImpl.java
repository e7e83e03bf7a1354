/*
 * Snapshot that cannot be applied directly: apply, applyChecked and takeMutableSnapshot all throw.
 * Nested and write-mapped snapshots are created through SnapshotRegistry.createSnapshot with
 * SnapshotAction wrappers. Its apply observer is taken from the registry's observer list at
 * construction, and dispose hands its id back to the registry. Every read or change of registry
 * state here happens under SnapshotRegistry.lock.
 */
package unnamed;

import java.util.List;

public final class GlobalSnapshotImpl extends BaseSnapshot {
    public GlobalSnapshotImpl(int i, SnapshotIds snapshotIds) {
        super(i, snapshotIds, null, applyObserver());
    }

    /**
     * When exactly one observer is registered and it is non-null, that observer is used directly;
     * otherwise an ObserverList wraps the whole list, covering the empty case and several
     * observers.
     */
    private static UnaryCallback applyObserver() {
        UnaryCallback observer;
        synchronized (SnapshotRegistry.lock) {
            List list = SnapshotRegistry.applyObservers;
            if (list.size() == 1) {
                observer = (UnaryCallback) list.get(0);
            } else {
                observer = null;
            }
            if (observer == null) {
                observer = new ObserverList(list, 1);
            }
        }
        return observer;
    }

    @Override
    public final BaseSnapshot mapWrites(UnaryCallback readObserver, UnaryCallback writeObserver) {
        ObserverPair observers = new ObserverPair(readObserver, writeObserver, 0);
        return (BaseSnapshot) SnapshotRegistry.createSnapshot(new SnapshotAction(observers, 4));
    }

    @Override
    public final void dispose() {
        synchronized (SnapshotRegistry.lock) {
            // The id kept in size is released only while it is non-negative and is then set to -1,
            // so a second dispose releases nothing.
            int i = this.size;
            if (i >= 0) {
                SnapshotRegistry.releaseSnapshotId(i);
                this.size = -1;
            }
        }
    }

    @Override
    public final void apply() {
        CoroutineUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void applyChecked() {
        CoroutineUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyChanges() {
        // Changes are announced by advancing the global snapshot through the registry.
        SnapshotRegistry.advance();
    }

    @Override
    public final SnapshotHandle takeNestedSnapshot(UnaryCallback readObserver) {
        // The read observer is wrapped twice: first in a variant-2 action, then that action in a
        // variant-4 action.
        SnapshotAction action = new SnapshotAction(readObserver, 2);
        return (SnapshotHandle) SnapshotRegistry.createSnapshot(new SnapshotAction(action, 4));
    }

    @Override
    public final ApplyOutcome takeMutableSnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
