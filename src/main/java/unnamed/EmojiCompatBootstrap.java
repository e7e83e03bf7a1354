/*
 * Starts emoji metadata loading on a dedicated background thread, handing this object, the
 * callback and the executor to a LoadTask.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatBootstrap implements MetadataLoader {
    public final Context context;

    /**
     * Kind 2 keeps the given context as is; every other kind keeps the application context.
     */
    public EmojiCompatBootstrap(Context context, int i) {
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override
    public void initialize(InitCallback initCallback) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // At most one worker runs, named by the factory, and it exits after 15 idle seconds so no
        // thread lingers once loading ends.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, new LinkedBlockingDeque<>(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoadTask(this, initCallback, threadPoolExecutor, 0));
    }
}
