package unnamed;

// Stand-in for androidx.collection.ArraySet's storage under the renamed name ArraySource: the elements
// in slots 0..size-1, and removal by index.
public class ArraySource {
    public Object[] elements = new Object[0];
    public int size;

    public Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        elements[size] = null;
        return removed;
    }
}
