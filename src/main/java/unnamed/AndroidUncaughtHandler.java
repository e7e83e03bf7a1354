/*
 * On API levels below 28, looks up Thread's static getUncaughtExceptionPreHandler by reflection on
 * first use, caches the result in _preHandler, and passes the throwable and current thread to
 * whatever pre-handler that method returns. On level 28 and above handleException does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidUncaughtHandler extends AbstractContextElement implements ExceptionHandler {

    /**
     * Starts as this, a marker for "not looked up yet"; after the first call it holds the Method
     * or null, so a failed lookup is never retried, and volatile lets other threads see the cached
     * outcome.
     */
    private volatile Object _preHandler = this;

    public AndroidUncaughtHandler() {
        super(MutationPolicy.KIND_9);
    }

    @Override // unnamed.ExceptionHandler
    public final void handleException(Throwable th) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method method = null;
            if (obj == this) {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // invoke(null) below needs a static target, so a method that is not both
                    // public and static is discarded.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            } else {
                method = (Method) obj;
            }
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            // A null or any other kind of object returned by the pre-handler getter means there is
            // nothing to forward to.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
