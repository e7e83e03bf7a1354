package unnamed;

// Stand-in for Compose's mutableIntStateOf under the renamed name IntStates.mutableInt.
public final class IntStates {
    private IntStates() {
    }

    public static MutableValue mutableInt(int value) {
        return ObservableState.of(value, fh1.n);
    }
}
