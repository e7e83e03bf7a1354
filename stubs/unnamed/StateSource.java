package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlow under the renamed name StateSource (the files only cast to it).
public interface StateSource extends kotlinx.coroutines.flow.StateFlow {
}
