package unnamed;

// Stand-in for an image loaded from an address (a Compose image-loading composable; the node shows the
// image's address) and kotlin.io's closeFinally, under the obfuscated name cf2.
public final class cf2 {
    private cf2() {
    }

    // (url, modifier, placeholder size, crossfade, composer, changed, defaults)
    public static void f(String url, Modifier2 modifier, int size, boolean crossfade, rr composer, int changed, int defaults) {
        UiPrimitives.remoteImage(composer, url, modifier);
    }

    // kotlin.io.closeFinally: closes, keeping the first failure.
    public static void n(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
