package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext under the obfuscated name tv (o is get). Contexts made
// by kotlin/kotlinx are seen through CoroutineCtx.of.
public interface tv extends kotlin.coroutines.CoroutineContext {
    default rv o(kotlin.coroutines.CoroutineContext.Key key) {
        Object element = get(key);
        return element instanceof rv ? (rv) element : null;
    }
}
