package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope under the obfuscated name dw (g is getCoroutineContext).
public interface dw extends kotlinx.coroutines.CoroutineScope {
    default kotlin.coroutines.CoroutineContext g() {
        return getCoroutineContext();
    }
}
