package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext under the name CoroutineContext in the unnamed package
// (plus keeps the renamed type); see CoroutineCtx.of.
public interface CoroutineContext extends CoroutineCtx {
    @Override
    CoroutineContext plus(kotlin.coroutines.CoroutineContext other);
}
