package unnamed;

// Stand-in for Compose's RecomposeScopeImpl under the renamed name RecomposeScope (see yh1).
public class RecomposeScope extends RestartScope {
    RecomposeScope() {
    }
}
