package unnamed;

import java.util.List;

/**
 * An offline map pack of OfflinePackManager.packCatalog: its id (such as "IQ-BG"), its name in
 * ar/ku/en and its parts, whose list positions are the part indices stored in region metadata.
 */
public final class PackInfo {
    public final String name;
    public final LocalizedName title;
    public final List bounds;

    public PackInfo(String name, LocalizedName title, List bounds) {
        this.name = name;
        this.title = title;
        this.bounds = bounds;
    }

    @Override
    public final String toString() {
        return "PackInfo(name=" + name + ", title=" + title + ", bounds=" + bounds + ")";
    }
}
