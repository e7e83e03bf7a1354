package unnamed;

// Stand-in for kotlin.sequences.Sequence under the obfuscated name bt.
public interface bt extends kotlin.sequences.Sequence<Object> {
}
