package unnamed;

// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the obfuscated name al, as far as
// ContinuationImpl's release step (nu.p) needs it: p() detaches it from its parent job.
public class al {
    private kotlinx.coroutines.DisposableHandle parentHandle;

    public void p() {
        kotlinx.coroutines.DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = NonDisposable.INSTANCE;
        }
    }

    static final class NonDisposable implements kotlinx.coroutines.DisposableHandle {
        static final NonDisposable INSTANCE = new NonDisposable();

        @Override
        public void dispose() {
        }
    }
}
