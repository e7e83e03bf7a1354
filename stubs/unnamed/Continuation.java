package unnamed;

// Stand-in for kotlin.coroutines.Continuation under the name Continuation in the unnamed package; it is
// also mu and kotlin's Continuation, so kotlinx.coroutines can resume it.
public interface Continuation extends mu {
    @Override
    CoroutineCtx getContext();

    @Override
    default tv e() {
        return getContext();
    }
}
