/*
 * Each thread builds its own value on first get, so objects that are unsafe to share, such as
 * SimpleDateFormat, never cross threads. Kinds 0 and 1 have their own branches, and every other
 * kind yields a Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * ThreadLocal whose initial value depends on {@link #kind}: a dispatcher context
 * bound to the current thread's Looper, an HTTP date format, or a Random.
 */
public final class ThreadLocalFactory extends ThreadLocal {

    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                Choreographer instance = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // The dispatcher needs the calling thread's Looper; on a thread without one,
                // Checks.error is called instead.
                if (looper != null) {
                    Handler handler = ComposeUtils.asHandler(looper);
                    ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(instance, handler);
                    return CoroutineBuilders.plus(dispatcher, dispatcher.frameClock);
                }
                Checks.error("no Looper on this thread");
                return null;
            }
            case 1: {
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(DateFormats.timeZone);
                return simpleDateFormat;
            }
            default: {
                return new Random();
            }
        }
    }
}
