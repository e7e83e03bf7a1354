/*
 * Holds an item with a start, an end that may still be unset, and a tag, and turns it into a
 * TaggedRange once an end is known. Integer.MIN_VALUE (0x80000000) marks an end as unset.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object obj, String tag) {
        this.item = obj;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public MutableRange(int start, int end, Object obj) {
        this(start, end, obj, "");
    }

    /**
     * The stored end takes precedence over fallbackEnd. With the end unset and fallbackEnd 7 the
     * range ends at 7; with both unset an illegal state is reported through Checks.
     */
    public final TaggedRange toRange(int fallbackEnd) {
        if (this.end != 0x80000000) {
            fallbackEnd = this.end;
        }
        if (fallbackEnd != 0x80000000) {
            return new TaggedRange(this.start, fallbackEnd, this.item, this.tag);
        }
        Checks.throwIllegalState("Item.end should be set first");
        return null;
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o instanceof MutableRange) {
            MutableRange other = (MutableRange) o;
            result = Equality.areEqual(this.item, other.item) && this.start == other.start && this.end == other.end && Equality.areEqual(this.tag, other.tag);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes item, start, end and tag, the same four fields that equals compares.
        int hash = CommonUtils.mixHash(this.end, CommonUtils.mixHash(this.start, (this.item == null ? 0 : this.item.hashCode()) * 31, 31), 31);
        return this.tag.hashCode() + hash;
    }
}
