package unnamed;

// Stand-in for Compose UI's FocusStateImpl, under the renamed name FocusStatus.
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
