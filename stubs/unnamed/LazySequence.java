package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

// Stand-in for kotlin's sequence classes under the renamed name LazySequence; it wraps a real
// kotlin.sequences.Sequence.
public class LazySequence implements SequenceIterable {
    public final Sequence source;

    public LazySequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
