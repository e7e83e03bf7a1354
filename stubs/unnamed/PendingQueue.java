package unnamed;

// Stand-in for kotlin.collections.ArrayDeque under the renamed name PendingQueue, on the stdlib's own deque.
public final class PendingQueue {
    private final kotlin.collections.ArrayDeque<Object> items = new kotlin.collections.ArrayDeque<>();

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Object removeFirst() {
        return items.removeFirst();
    }

    public void addLast(Object item) {
        items.addLast(item);
    }
}
