package unnamed;

// Stand-in for androidx.lifecycle's factory error helper under the renamed name ErrorReporter: the
// failure to create an instance, with the class name, as a RuntimeException.
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwWithClass(String message, Class modelClass, Throwable cause) {
        throw new RuntimeException(message + modelClass, cause);
    }
}
