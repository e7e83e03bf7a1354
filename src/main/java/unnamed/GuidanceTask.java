package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The shape of the guidance code's background jobs, launched like suspend blocks: start runs on
 * the launching (main) thread, work on the IO threads, and finish back on the main thread with
 * the result or the failure. finish checks itself whether its session is still current, so a job
 * overtaken by a newer one changes nothing.
 */
public abstract class GuidanceTask implements Function2<Object, Object, Object> {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs on the launching thread; false ends the job without background work. */
    public boolean start() {
        return true;
    }

    public abstract Object work() throws Exception;

    // A suspend call (ApiClient2's) from work: work already runs off the main thread, so it waits here
    // for the result.
    public static Object await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call)
            throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke(continuation));
    }

    public abstract void finish(Object result, Throwable failure);

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (start()) {
            ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
                Object result = null;
                Throwable failure = null;
                try {
                    result = work();
                } catch (Throwable e) {
                    failure = e;
                }
                Object done = result;
                Throwable error = failure;
                MAIN.post(() -> finish(done, error));
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
