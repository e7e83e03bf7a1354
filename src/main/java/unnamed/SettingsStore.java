package unnamed;

// A value ActionSuspendLambda tag 1 casts to. No caller creates a tag 1 lambda, and no first-commit
// line calls a member of it, so the name is all it needs.
public interface SettingsStore {
}
