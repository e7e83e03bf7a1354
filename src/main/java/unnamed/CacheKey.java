/*
 * Immutable key over a pack, a source and a name, compared field by field and hashed over all
 * three so it can index hash-based maps. The hash is computed once, and because the fields are
 * final it stays consistent with equals.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final StopArgs pack;
    public final MainLooperHolder source;
    public final String name;
    public final int hash;

    public CacheKey(StopArgs pack, MainLooperHolder source, String name) {
        this.pack = pack;
        this.source = source;
        this.name = name;
        // Arrays.hashCode accepts null elements, so a key with a null part still hashes.
        hash = Arrays.hashCode(new Object[]{pack, source, name});
    }

    @Override
    public final boolean equals(Object other) {
        // Null is never equal; the same instance is equal without comparing fields.
        if (other != null) {
            if (other != this) {
                if (!(other instanceof CacheKey)) {
                    return false;
                }
                CacheKey key = (CacheKey) other;
                if (!ObjectUtils.areEqual(pack, key.pack) || !ObjectUtils.areEqual(source, key.source)
                        || !ObjectUtils.areEqual(name, key.name)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
