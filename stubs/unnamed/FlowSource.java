package unnamed;

// Stand-in for kotlinx.coroutines.flow.Flow under the renamed name FlowSource (collect(collector,
// continuation) is kotlinx's).
public interface FlowSource extends kotlinx.coroutines.flow.Flow<Object> {
}
