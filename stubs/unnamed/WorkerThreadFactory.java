// Stand-in for androidx.core's font request thread factory, under the renamed name WorkerThreadFactory:
// background-priority threads named "fonts-androidx".
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            task.run();
        }, "fonts-androidx");
    }
}
