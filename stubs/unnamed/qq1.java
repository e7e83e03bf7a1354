package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope as a scope name of its own, under the obfuscated name qq1
// (kind 1 of ShareStopCoroutine receives it).
public interface qq1 extends kotlinx.coroutines.CoroutineScope {
}
