package unnamed;

// Stand-in for kotlin.ranges.IntProgressionIterator under the renamed name IndexRangeIterator.
public class IndexRangeIterator extends IntSpanIterator {
    public IndexRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
