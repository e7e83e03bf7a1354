package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Download bookkeeping of one pack: the part indices whose regions are being created, whether
 * downloadPack has run for it, and the generation its requests were made in.
 */
public final class PackState {
    public final Set queuedParts = new LinkedHashSet();
    public boolean started;
    public int generation;
}
