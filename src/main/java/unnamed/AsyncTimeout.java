/*
 * Keeps one process-wide queue of pending timeouts, ordered by how soon each fires, as a singly
 * linked list behind a sentinel head and guarded by one static lock. enter() works out the firing
 * time from the timeout, the deadline or both, and creates the head and a daemon watchdog thread
 * the first time. It then links the node into its sorted place. exit() unlinks the node and
 * returns true only when the node was marked queued but was no longer in the list. Each instance
 * must alternate enter and exit, because a second enter without an exit throws. timedOut() is an
 * empty hook for subclasses.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout extends Timeout {
    /**
     * Signalled when a node becomes the first real entry, so a thread waiting on it can work out
     * its wait time again.
     */
    public static final Condition condition;
    public static final long IDLE_TIMEOUT_MILLIS = 60000L;
    public static final long IDLE_TIMEOUT_NANOS = 60000000000L;
    public static final ReentrantLock lock;
    /**
     * Sentinel node whose next is the earliest timeout. It stays null until the first enter() that
     * has something to schedule.
     */
    public static AsyncTimeout head = null;
    public boolean inQueue;
    public AsyncTimeout next;
    public long scheduledNanos;

    static {
        ReentrantLock reentrantLock = new ReentrantLock();
        lock = reentrantLock;
        Condition conditionNewCondition = reentrantLock.newCondition();
        condition = conditionNewCondition;
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline there is nothing to schedule, so inQueue stays
        // false and a later exit() returns false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (this.inQueue) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.inQueue = true;
            if (head == null) {
                head = new AsyncTimeout();
                Thread workerThread = new WatchdogThread("Okio Watchdog");
                workerThread.setDaemon(true);
                workerThread.start();
            }
            long nanoTime = System.nanoTime();
            if (timeoutNanos != 0L && hasDeadline) {
                // Takes whichever comes first, e.g. a 5 s timeout with a deadline 2 s away
                // schedules at now + 2 s.
                this.scheduledNanos = nanoTime + Math.min(timeoutNanos, deadlineNanoTime() - nanoTime);
            } else if (timeoutNanos != 0L) {
                this.scheduledNanos = nanoTime + timeoutNanos;
            } else {
                if (!hasDeadline) {
                    throw new AssertionError();
                }
                this.scheduledNanos = deadlineNanoTime();
            }
            // The queue compares remaining times measured against one nanoTime reading rather than
            // raw nanoTime values, which may wrap.
            long remainingNanos = this.scheduledNanos - nanoTime;
            // Insert into the queue, which is sorted by remaining time
            AsyncTimeout prev = head;
            AsyncTimeout following;
            while (true) {
                following = prev.next;
                // The strict less-than places a node after existing nodes with the same remaining
                // time, so ties keep their arrival order.
                if (following == null || remainingNanos < following.scheduledNanos - nanoTime) {
                    break;
                }
                prev = following;
            }
            this.next = following;
            prev.next = this;
            // Only an insert at the front changes the earliest firing time, so only that case
            // needs a wake-up.
            if (prev == head) {
                condition.signal();
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean exit() {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (!this.inQueue) {
                return false;
            }
            this.inQueue = false;
            AsyncTimeout following;
            for (AsyncTimeout asyncTimeout = head; asyncTimeout != null; asyncTimeout = following) {
                following = asyncTimeout.next;
                // The list is singly linked, so the predecessor has to be found to splice this
                // node out.
                if (following == this) {
                    asyncTimeout.next = this.next;
                    this.next = null;
                    return false;
                }
            }
            // The node was marked queued but was no longer linked in the list.
            return true;
        } finally {
            reentrantLock.unlock();
        }
    }

    public void timedOut() {
    }
}
