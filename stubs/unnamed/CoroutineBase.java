package unnamed;

// Stand-in for kotlinx.coroutines' ScopeCoroutine under the renamed name CoroutineBase, handing on to
// kotlinx's own class; delegate is the caller's frame it resumes when done.
public abstract class CoroutineBase extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public final Continuation delegate;

    public CoroutineBase(Continuation delegate, kotlin.coroutines.CoroutineContext context) {
        super(context, delegate);
        this.delegate = delegate;
    }

    @Override
    public void afterResume(Object state) {
        delegate.resumeWith(Equality.recoverResult(state));
    }
}
