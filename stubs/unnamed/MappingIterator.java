package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

// Stand-in for kotlin's TransformingSequence iterator under the renamed name MappingIterator.
public final class MappingIterator implements Iterator {
    public final Iterator iterator;

    public MappingIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
