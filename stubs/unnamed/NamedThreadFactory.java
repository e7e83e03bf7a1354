package unnamed;

import java.util.concurrent.ThreadFactory;

// Stand-in for androidx.emoji2's named background thread factory under the renamed name
// NamedThreadFactory: threads carry the given name and background priority.
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
