package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name FlowCollector in the unnamed package.
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
