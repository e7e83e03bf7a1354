package unnamed;

// Stand-in for Compose's mutableStateOf (structural policy) under the renamed name ObservableStates.of.
public final class ObservableStates {
    private ObservableStates() {
    }

    public static MutableValue of(Object value) {
        return ObservableState.of(value, fh1.n);
    }
}
