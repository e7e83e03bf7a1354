package unnamed;

import android.graphics.Path;

// Stand-in for Compose UI's AndroidPath (a Path over android.graphics.Path), under the renamed name PathWrapper.
public class PathWrapper {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}
