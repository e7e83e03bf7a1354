package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Stand-in for kotlin.sequences.SequencesKt under the renamed name Sequences; each call hands on to
// the real function and wraps the result so it passes the files' ItemSequence/LazySequence casts.
public final class Sequences {
    private Sequences() {
    }

    public static ItemSequence asSequence(Iterator iterator) {
        return new ItemSequence(SequencesKt.asSequence(iterator));
    }

    public static ItemSequence map(Sequence sequence, Function1 transform) {
        return new ItemSequence(SequencesKt.map(sequence, transform));
    }

    public static ItemSequence mapNotNull(Sequence sequence, Function1 transform) {
        return new ItemSequence(SequencesKt.mapNotNull(sequence, transform));
    }

    public static ItemSequence generateFrom(Object seed, Function1 next) {
        return new ItemSequence(SequencesKt.generateSequence(seed, next));
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
