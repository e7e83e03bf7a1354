package unnamed;

// Stand-in for Compose's MutableIntState under the renamed name IntStateHolder (MutableIntState >
// IntStateHolder > bb1 > IntValue; ObservableState is the implementation).
public interface IntStateHolder extends MutableIntState {
}
