package unnamed;

// Stand-in for kotlin.coroutines.Continuation under the obfuscated name mu (e is getContext).
public interface mu extends kotlin.coroutines.Continuation<Object> {
    tv e();

    @Override
    default kotlin.coroutines.CoroutineContext getContext() {
        return e();
    }
}
