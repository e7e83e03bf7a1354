package unnamed;

// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperator under the renamed name ContextBase:
// source is its upstream flow. A plain collector (RequestContext as LocationSink uses it) has none.
public interface ContextBase {
    default Upstream getSource() {
        throw new UnsupportedOperationException("no upstream flow: " + getClass().getName());
    }

    // The upstream flow as a Java-coded suspend call: collect(collector, continuation).
    interface Upstream {
        Object collect(Object collector, Object continuation);
    }
}
