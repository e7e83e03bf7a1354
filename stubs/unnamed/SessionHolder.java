package unnamed;

// Stand-in for a text-field session holder (its state: tracking mode, timestamp, coroutine state and
// density) under the renamed name SessionHolder.
public class SessionHolder {
    public final State state = new State();

    public static class State {
        public TrackingMode trackingMode;
        public long timestamp;
        public CoroutineState coroutineState;
        public DisplayDensity density;
    }
}
