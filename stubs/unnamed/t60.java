package unnamed;

// Stand-in for kotlin.io's FilesKt under the obfuscated name t60 (f0 is deleteRecursively, g0 is
// readText in UTF-8), handing on to kotlin-stdlib.

import java.io.File;

public final class t60 {
    private t60() {
    }

    public static boolean f0(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static String g0(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
