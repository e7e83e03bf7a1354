package unnamed;

// Stand-in for Compose UI's VelocityTracker1D (one axis of a velocity tracker), under the renamed name
// Buffer; the text stand-in takes no drags, so it only keeps its strategy.
public final class Buffer {
    public final Scheme scheme;

    public Buffer(Scheme scheme) {
        this.scheme = scheme;
    }
}
