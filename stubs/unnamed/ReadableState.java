package unnamed;

// Stand-in for Compose's State (a readable state) under the renamed name ReadableState.
public interface ReadableState {
    Object getValue();
}
