package unnamed;

import java.io.Reader;

// Stand-in for kotlin.io's TextStreamsKt.readText under the renamed name ReaderUtils, handing on to kotlin-stdlib.
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
