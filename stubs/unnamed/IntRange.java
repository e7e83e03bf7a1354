package unnamed;

// Stand-in for kotlin.ranges.IntProgression/IntRange (first, last inclusive, step) under the name IntRange
// in the unnamed package; it is also IndexRange and IntSpan, and iterates with an IntRangeIterator.

import java.util.Iterator;

public class IntRange implements IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
