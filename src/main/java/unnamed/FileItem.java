package unnamed;

import java.io.File;

/**
 * A voice-pack clip file, played through a MediaPlayer.
 */
public final class FileItem implements QueueItem {
    public final File file;

    public FileItem(File file) {
        this.file = file;
    }

    @Override
    public final String toString() {
        return "FileItem(file=" + file + ")";
    }
}
