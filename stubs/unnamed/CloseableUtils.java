package unnamed;

import java.io.Closeable;

// Stand-in for kotlin.io's CloseableKt.closeFinally (the end of `use`) under the renamed name CloseableUtils.
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
