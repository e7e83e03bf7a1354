package unnamed;

// Stand-in for Compose UI's SemanticsPropertyReceiver: what a semantics block writes into (see SemanticsConfig).
public interface SemanticsScope {
}
