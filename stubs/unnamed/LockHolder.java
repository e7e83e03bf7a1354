// Stand-in for the holder FontRequestWorker keeps beside its lock (androidx.core's pending font
// replies, by kind), under the renamed name LockHolder; FontRequestWorker only creates it.
package unnamed;

public final class LockHolder {
    public final int kind;

    public LockHolder(int kind) {
        this.kind = kind;
    }
}
