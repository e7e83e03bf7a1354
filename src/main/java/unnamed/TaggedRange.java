/*
 * Immutable record that ties an item to an index range and a tag, with value equality over all
 * four fields.
 */
package unnamed;

/**
 * A tagged string range.
 */
public final class TaggedRange {

    /**
     * The attached item.
     */
    public final Object item;

    /**
     * The range start index.
     */
    public final int start;

    /**
     * The range end index.
     */
    public final int end;

    /**
     * The range tag.
     * Default is empty string.
     */
    public final String tag;

    /**
     * Creates an untagged range.
     */
    public TaggedRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /**
     * Creates a tagged range.
     */
    public TaggedRange(int start, int end, Object item, String tag) {
        // Fields are assigned before validation. A start equal to end passes and gives an empty
        // range, while a start greater than end fails through Checks.illegalArgument.
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;

        if (start > end) {
            Checks.illegalArgument("Reversed range is not supported");
            throw null;
        }
    }

    @Override
    public int hashCode() {
        // A null item contributes 0; the running hash is then mixed with start and end through
        // hashInt before the tag hash is added.
        int hash = (item == null ? 0 : item.hashCode()) * 31;
        hash = DataClassHelpers.hashInt(start, hash, 31);
        hash = DataClassHelpers.hashInt(end, hash, 31);
        return tag.hashCode() + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TaggedRange)) {
            return false;
        }

        TaggedRange that = (TaggedRange) other;

        if (!Equality.areEqual(item, that.item)) {
            return false;
        }

        if (start != that.start) {
            return false;
        }

        if (end != that.end) {
            return false;
        }

        // Tags are compared by content, so two ranges that differ only in tag, such as empty
        // against a named tag, are unequal.
        if (!Equality.areEqual(tag, that.tag)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // The printed name is Range, not the class name.
        return "Range(" + "item=" + item + ", " + "start=" + start + ", " + "end=" + end + ", " + "tag=" + tag + ")";
    }
}
