package unnamed;

// Stand-in for the close call of Kotlin's closeable helpers under the renamed name CloseHelper.
public final class CloseHelper {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
