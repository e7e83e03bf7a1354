package unnamed;

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the renamed name: the suspended
// marker is kotlin's own, so kotlinx.coroutines and the files agree on it.
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
