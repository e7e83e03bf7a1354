package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for okio's AsyncTimeout under the renamed name TimeoutNode: the watchdog list (head is its
// sentinel) and the lock condition ScreenUtils.pollExpired waits on.
public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static TimeoutNode head = new TimeoutNode();

    public TimeoutNode next;
    public long timeoutAt;
}
