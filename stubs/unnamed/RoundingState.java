// Stand-in for the Compose animation state that RoundingValueUpdater advances from frame times, under
// the renamed name RoundingState: the origin time (Long.MIN_VALUE until the first frame), the holder
// whose observable turns true on that frame, the rounded play time, and the last update it got.
package unnamed;

public final class RoundingState {
    public final ParcelableLongState longState;
    public final ParcelableLongState roundedState;
    public final Holder holder;
    public Object pendingValue;
    public boolean done;
    public long lastValue;
    public boolean lastExact;

    public RoundingState(ParcelableLongState longState, ParcelableLongState roundedState, Holder holder) {
        this.longState = longState;
        this.roundedState = roundedState;
        this.holder = holder;
    }

    public boolean isDone() {
        return done;
    }

    public void update(long value, boolean exact) {
        lastValue = value;
        lastExact = exact;
    }

    /** What the state's observable (an ObservableState) is reached through. */
    public static final class Holder {
        public final Object observable;

        public Holder(Object observable) {
            this.observable = observable;
        }
    }
}
