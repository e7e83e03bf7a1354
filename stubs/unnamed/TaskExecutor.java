package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for com.google.android.gms.tasks.TaskExecutors under the renamed name TaskExecutor: DIRECT
// runs on the calling thread, MAIN posts to the main looper.
public final class TaskExecutor implements Executor {
    public static final TaskExecutor DIRECT = new TaskExecutor(null);
    public static final TaskExecutor MAIN = new TaskExecutor(new Handler(Looper.getMainLooper()));

    public final Handler handler;

    public TaskExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
