package unnamed;

// Stand-in for Compose UI's FocusStateImpl under the renamed name ScopeState, as ActionDispatcher's focus
// actions read it.
public enum ScopeState {
    Active, ActiveParent, Captured, Inactive
}
