package unnamed;

// Stand-in for kotlinx's SynchronizedObject under the renamed name LockObject: a monitor to lock on.
public final class LockObject {
}
