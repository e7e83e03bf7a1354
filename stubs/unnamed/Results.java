package unnamed;

// Stand-in for kotlin.Result's helpers under the renamed name Results: failure is kotlin's failed-result
// value (createFailure), exceptionOrNull reads it (and the Failure names) back.
public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        if (result instanceof FailureResult) return ((FailureResult) result).exception;
        return null;
    }
}
