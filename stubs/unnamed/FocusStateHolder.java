package unnamed;

// Stand-in for the holder of a Compose focus state (a MutableState), under the renamed name FocusStateHolder.
public final class FocusStateHolder {
    public final MutableState state;

    public FocusStateHolder(MutableState state) {
        this.state = state;
    }
}
