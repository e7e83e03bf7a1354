package unnamed;

// Stand-in for Compose foundation's ScrollingLogic under the obfuscated name sq1: f is its nested-scroll
// dispatcher, b the fling animation (velocities packed as in y92; each returns a y92 or suspends).
public abstract class sq1 {
    public Dispatcher f;

    public abstract Object b(long available, Object continuation);

    // NestedScrollDispatcher: b is dispatchPreFling, a is dispatchPostFling.
    public interface Dispatcher {
        Object b(long available, Object continuation);

        Object a(long consumed, long available, Object continuation);
    }
}
