/*
 * Walks one of two sources by index: a ListSource's keys or values through keyAt/valueAt, or an
 * ArraySource's elements array. The size is read once at construction, and hasNext compares the
 * index against that snapshot. remove deletes the last returned element from the source and
 * shrinks both the index and the size to match, so the walk continues from the same position.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, Peekable {

    public boolean canRemove;
    public int index;
    public int size;
    // 0 and 1 walk a ListSource through keyAt and valueAt, 2 walks an ArraySource.
    public int kind;
    public Object source;

    public ElementIterator(ArraySource qe) {
        this(qe.size);
        this.kind = 2;
        this.source = qe;
    }

    public ElementIterator(ListSource pe, int i) {
        this(pe.size);
        this.kind = i;
        this.source = pe;
    }

    public ElementIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Reads at the current index, then advances and allows one remove. Past the end it calls
        // Checks.noSuchElement instead. For example, with size 2, the third call finds index 2 and
        // takes that path.
        if (hasNext()) {
            int i = this.index;
            Object element;
            switch (this.kind) {
                case 0:
                    element = ((ListSource) this.source).keyAt(i);
                    break;
                case 1:
                    element = ((ListSource) this.source).valueAt(i);
                    break;
                default:
                    element = ((ArraySource) this.source).elements[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return element;
        }
        Checks.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove is allowed once per next(), because the flag is cleared below. The index steps
        // back first, so after next() returned the element at 1, that slot is removed and the next
        // call reads index 1 again.
        if (this.canRemove) {
            int i = this.index - 1;
            this.index = i;
            switch (this.kind) {
                case 0:
                case 1:
                    ((ListSource) this.source).removeAt(i);
                    break;
                default:
                    ((ArraySource) this.source).removeAt(i);
                    break;
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        Checks.illegalState("Call next() before removing an element.");
    }
}
