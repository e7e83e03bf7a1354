package unnamed;

// Stand-in for a library's shared lock object that ScreenUtils keeps in its sharedLock field, under the
// renamed name SharedLock.
public final class SharedLock {
    public SharedLock() {
    }
}
