package unnamed;

// Stand-in for Compose runtime's snapshotFlow { state.value } under the obfuscated name uu (kind 0): d
// collects it, handing the state's current value to the collector.
public final class uu {
    public final n31 state;
    public final int kind;

    public uu(n31 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public Object d(Object collector, Object continuation) {
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(state.getValue(), (kotlin.coroutines.Continuation) continuation);
    }
}
