package unnamed;

import java.io.File;

// Stand-in for kotlin.io's File.readText() (UTF-8) under the renamed name FileUtils.
public final class FileUtils {
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
