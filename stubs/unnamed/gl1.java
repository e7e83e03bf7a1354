package unnamed;

// Stand-in for kotlin.Result's exceptionOrNull under the obfuscated name gl1 (see Results).
public final class gl1 {
    private gl1() {
    }

    public static Throwable a(Object result) {
        return Results.exceptionOrNull(result);
    }
}
