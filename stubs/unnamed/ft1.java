package unnamed;

// Stand-in for kotlin.sequences' SequencesKt under the obfuscated name ft1 (C0 is Iterator.asSequence: a
// sequence that can be iterated once).

import java.util.Iterator;

public final class ft1 {
    private ft1() {
    }

    public static bt C0(Iterator iterator) {
        kotlin.sequences.Sequence<Object> sequence = kotlin.sequences.SequencesKt.asSequence((Iterator<Object>) iterator);
        return sequence::iterator;
    }
}
