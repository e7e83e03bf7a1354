package unnamed;

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the renamed name CoroutineState:
// StateHolder only keeps a value of this type.
public class CoroutineState {
}
