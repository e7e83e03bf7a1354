package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope under the obfuscated name pr, as rememberCoroutineScope
// (jz0.W) gives it.
public interface pr extends TaskScope {
}
