package unnamed;

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the renamed name CoroutineState
// (the Kotlin files read COROUTINE_SUSPENDED from it; StateHolder only keeps a value of this type).
public class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
