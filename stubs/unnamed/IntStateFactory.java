package unnamed;

// Stand-in for Compose's mutableIntStateOf under the renamed name IntStateFactory.create.
public final class IntStateFactory {
    private IntStateFactory() {
    }

    public static MutableValue create(int value) {
        return ObservableState.of(value, fh1.n);
    }
}
