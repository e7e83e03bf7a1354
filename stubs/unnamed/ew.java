package unnamed;

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the obfuscated name ew (read by
// the first-commit Kotlin frames): the suspended marker is kotlin's own.
public final class ew {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private ew() {
    }
}
