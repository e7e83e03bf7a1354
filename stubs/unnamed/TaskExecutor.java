package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for com.google.android.gms.tasks.TaskExecutors under the renamed name TaskExecutor: DIRECT
// runs on the calling thread, MAIN posts to the main looper (its handler is made on first use).
public final class TaskExecutor implements Executor {
    public static final TaskExecutor DIRECT = new TaskExecutor(false);
    public static final TaskExecutor MAIN = new TaskExecutor(true);

    public final boolean mainThread;
    private Handler handler;

    public TaskExecutor(boolean mainThread) {
        this.mainThread = mainThread;
    }

    @Override
    public void execute(Runnable runnable) {
        if (!mainThread) {
            runnable.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }
}
