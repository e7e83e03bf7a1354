package unnamed;

// Stand-in for kotlinx.coroutines.Job under the name Job in the unnamed package (the first-commit
// ManagedTask is the renamed interface; JobHandle is the implementation).
public interface Job extends ManagedTask {
}
