package unnamed;

// Stand-in for Compose UI's FocusStateImpl under the renamed name FocusMode.
public enum FocusMode {
    Active, ActiveParent, Captured, Inactive
}
