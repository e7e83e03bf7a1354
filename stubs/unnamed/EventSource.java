package unnamed;

// Stand-in for kotlinx.coroutines.flow.SharedFlow under the renamed name EventSource (the files only cast to it).
public interface EventSource extends kotlinx.coroutines.flow.SharedFlow {
}
