package unnamed;

import java.util.Iterator;

// Stand-in for kotlin.ranges.IntProgression under the renamed name IntProgression, on IntRange (one range
// implementation); its iterator is an IntProgressionIterator, so it passes that cast too.
public class IntProgression extends IntRange {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
