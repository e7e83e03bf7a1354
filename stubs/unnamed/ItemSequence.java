package unnamed;

import kotlin.sequences.Sequence;

// Stand-in for kotlin's TransformingSequence under the renamed name ItemSequence (what
// Sequences.map returns); the same wrapper as LazySequence.
public class ItemSequence extends LazySequence {
    public ItemSequence(Sequence source) {
        super(source);
    }
}
