package unnamed;

// Stand-in for kotlin.sequences.Sequence under the renamed name SequenceIterable.
public interface SequenceIterable extends kotlin.sequences.Sequence {
}
