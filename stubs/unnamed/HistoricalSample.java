// Stand-in for Compose ui's HistoricalChange under the renamed name HistoricalSample: an uptime (ms)
// and a position packed as an Offset.
package unnamed;

public final class HistoricalSample {
    public final long timestamp;
    public final long value;

    public HistoricalSample(long timestamp, long value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
