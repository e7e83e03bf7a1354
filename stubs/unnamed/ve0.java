package unnamed;

import java.util.concurrent.Executor;

// Stand-in for com.google.android.gms.tasks' direct executor (TaskExecutors.zza) under the obfuscated
// name ve0: runs each task on the calling thread.
public class ve0 implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
