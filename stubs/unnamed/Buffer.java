package unnamed;

// Stand-in for Compose UI's VelocityTracker1D (one axis of a velocity tracker), under the renamed name
// Buffer (SampleRing is its samples, under SignalMath's name); it keeps its strategy.
public final class Buffer extends SampleRing {
    public final Scheme scheme;

    public Buffer(Scheme scheme) {
        this.scheme = scheme;
    }
}
