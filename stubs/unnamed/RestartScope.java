package unnamed;

// Stand-in for Compose's RecomposeScopeImpl under the renamed name RestartScope (see yh1).
public class RestartScope extends yh1 {
    RestartScope() {
    }
}
