package unnamed;

// Stand-in for Compose's RecomposeScopeImpl under the renamed name ScopeUpdate, the bottom of the scope
// chain: the class of every scope the composer makes (see yh1).
public final class ScopeUpdate extends RecomposeScope {
    ScopeUpdate() {
    }
}
