package unnamed;

// Stand-in for Material 3's LocalColorScheme under the obfuscated name l42 (c); the app provides none,
// so it reads as the baseline light scheme.
public final class l42 {
    public static final LocalKey c = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> new h20(0xFF1C1B1FL));

    private l42() {
    }
}
