package unnamed;

// Stand-in for androidx.lifecycle's factory error helper under the renamed name ErrorReporter: the
// failure to create an instance, with the class name, as a RuntimeException.
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwWithClass(String message, Class modelClass, Throwable cause) {
        throw new RuntimeException(message + modelClass, cause);
    }

    // kotlinx.coroutines' handleUncaughtCoroutineException: the thread's uncaught-exception handler gets
    // it (for ScreenUtils.handleCoroutineException).
    public static void handleUncaught(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
