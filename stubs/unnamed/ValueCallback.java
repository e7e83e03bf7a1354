package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed name ValueCallback (the downstream
// collector of a flow operator).
public interface ValueCallback extends FlowCollector {
}
