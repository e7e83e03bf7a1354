package unnamed;

// Stand-in for kotlin.Pair under the renamed name KeyValuePair; see ValuePair.
public class KeyValuePair extends ValuePair {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
