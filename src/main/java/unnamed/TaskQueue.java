/*
 * Minimal first-in first-out queue over an ArrayList, giving the deque operations TaskLoop calls.
 * The lock and running fields are not read by these methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final ArrayList queue;
    public final Object lock = new Object();
    public boolean running = false;

    public TaskQueue(Executor executor, QueueCallback callback) {
        executor.getClass();
        this.queue = new ArrayList();
    }

    // The kotlin ArrayDeque members TaskLoop uses.
    public TaskQueue() {
        this.queue = new ArrayList();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public Object removeFirst() {
        if (queue.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        // Removing index 0 shifts every remaining element, so each removal takes time linear in
        // the queue length.
        return queue.remove(0);
    }

    public void addLast(Object element) {
        queue.add(element);
    }
}
