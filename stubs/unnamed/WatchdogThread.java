package unnamed;

import java.util.concurrent.TimeUnit;

// Stand-in for okio's AsyncTimeout watchdog thread under the renamed name WatchdogThread: it waits for
// the front of AsyncTimeout's queue to expire, unlinks it (so exit() reports the timeout) and calls
// timedOut(). After a minute with an empty queue it clears the sentinel and ends.
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout expired;
            AsyncTimeout.lock.lock();
            try {
                expired = awaitTimeout();
                if (expired == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                expired = null;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            if (expired != null) {
                expired.timedOut();
            }
        }
    }

    // Called with the lock held. Returns the expired node, the sentinel when idle too long, or null.
    private static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        AsyncTimeout node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            boolean idle = head.next == null && System.nanoTime() - start >= AsyncTimeout.IDLE_TIMEOUT_NANOS;
            return idle ? head : null;
        }
        long waitNanos = node.scheduledNanos - System.nanoTime();
        if (waitNanos > 0) {
            AsyncTimeout.condition.awaitNanos(waitNanos);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
