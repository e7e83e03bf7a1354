package unnamed;

// Stand-in for Compose foundation's Modifier.safeDrawingPadding, under the renamed name SafeAreaModifiers.
public final class SafeAreaModifiers {
    private SafeAreaModifiers() {
    }

    public static Modifier withSafeDrawing(Modifier2 modifier) {
        return de2.a(modifier);
    }
}
