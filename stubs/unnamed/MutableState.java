package unnamed;

// Stand-in for Compose's MutableState under the renamed name MutableState.
public interface MutableState extends ReadableState {
    void setValue(Object value);
}
