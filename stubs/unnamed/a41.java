package unnamed;

// Stand-in for kotlinx.coroutines.sync.Mutex under the obfuscated name a41 (c is lock, d is unlock); see
// AsyncLock.
public class a41 extends AsyncLock {
    public Object c(Object continuation) {
        return acquire(continuation);
    }

    public void d(Object owner) {
        release(owner);
    }
}
