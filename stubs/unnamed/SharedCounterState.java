package unnamed;

// Stand-in for Compose UI's PointerKeyboardModifiers (the keyboard modifier bits), under the renamed name
// SharedCounterState.
public final class SharedCounterState {
    public final int packedValue;

    public SharedCounterState(int packedValue) {
        this.packedValue = packedValue;
    }
}
