package unnamed;

// Stand-in for Compose's IntStack under the renamed name IntStack.
public final class IntStack {
    private int[] items = new int[16];
    private int size;

    public void push(int value) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public int pop() {
        return items[--size];
    }

    public int peek() {
        return items[size - 1];
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
