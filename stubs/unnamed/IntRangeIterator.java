package unnamed;

// Stand-in for kotlin.ranges.IntProgressionIterator under the renamed name IntRangeIterator (the iterator
// every IntRange hands out, so it passes the IntSpanIterator and IndexRangeIterator casts too).
public class IntRangeIterator extends IndexRangeIterator {
    public IntRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
