package unnamed;

// Stand-in for kotlinx.coroutines.sync.Mutex under the renamed name AsyncLock (acquire is lock, release
// is unlock), on kotlinx's own Mutex; a41 is its obfuscated name.
public class AsyncLock {
    private final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    // lock(null): returns Unit, or COROUTINE_SUSPENDED until the lock is free.
    public Object acquire(Object continuation) {
        return mutex.lock(null, (kotlin.coroutines.Continuation) continuation);
    }

    public void release(Object owner) {
        mutex.unlock(owner);
    }
}
