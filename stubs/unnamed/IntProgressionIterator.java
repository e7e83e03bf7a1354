package unnamed;

// Stand-in for kotlin.ranges.IntProgressionIterator under the renamed name IntProgressionIterator, below
// IntRangeIterator so it passes every iterator cast the files make.
public class IntProgressionIterator extends IntRangeIterator {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
