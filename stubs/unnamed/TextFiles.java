package unnamed;

import java.io.File;

// Stand-in for kotlin.io's File.readText() (UTF-8) under the renamed name TextFiles; see FileUtils.
public final class TextFiles {
    public static String read(File file) {
        return FileUtils.readText(file);
    }
}
