package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Stand-in for androidx.emoji2's background metadata load (EmojiCompatInitializer's loader task) under
// the renamed name LoadTask. Emoji fonts come from a downloadable-font provider; this device image has
// none, so the load fails as EmojiCompat does without a provider, and the worker pool is shut down.
public final class LoadTask implements Runnable {
    public final EmojiCompatBootstrap loader;
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoadTask(EmojiCompatBootstrap loader, InitCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        } finally {
            executor.shutdown();
        }
    }
}
