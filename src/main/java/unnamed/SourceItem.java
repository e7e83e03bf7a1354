/*
 * A value item identified by a source string and an id; equality and hashing both use the two
 * fields.
 */
package unnamed;

public final class SourceItem implements MapItem {
    public final int id;
    public final String source;

    public SourceItem(String source, int id) {
        super();
        this.source = source;
        this.id = id;
    }

    @Override
    public String toString() {
        return "Item(src=" + this.source + ", id=" + this.id + ")";
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (!(other instanceof SourceItem)) {
                result = false;
            } else {
                SourceItem item = (SourceItem) other;
                if (!Equality.areEqual(this.source, item.source) || this.id != item.id) {
                    return false;
                }

                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // For example, source "a" (hash 97) and id 2 give 97 * 31 + 2 = 3009.
        return this.id + this.source.hashCode() * 31;
    }
}
