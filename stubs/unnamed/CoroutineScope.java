package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope under the name CoroutineScope in the unnamed package;
// TaskScope is the implementation.
public interface CoroutineScope extends dw {
}
