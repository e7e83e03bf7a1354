package unnamed;

// Stand-in for kotlin.ResultKt under the obfuscated name f5 (X is throwOnFailure).
public final class f5 {
    private f5() {
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
