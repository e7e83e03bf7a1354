package unnamed;

// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name ResultChecks (a Failure object
// counts as a failed result too).
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            kotlin.ResultKt.throwOnFailure(Results.failure(error));
        }
    }
}
