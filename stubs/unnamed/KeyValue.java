package unnamed;

// Stand-in for kotlin.Pair under the renamed name KeyValue (first and second read as fields).
public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
