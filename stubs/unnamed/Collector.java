package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed name Collector.
public interface Collector extends FlowCollector {
}
