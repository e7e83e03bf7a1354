/*
 * Value type holding start and end SelectionAnchor and a handlesCrossed flag, with equals,
 * hashCode and toString over all three fields. copy builds a new Selection, using mask bits to
 * decide which anchors come from the old one.
 */
package unnamed;

public final class Selection {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection(SelectionAnchor selectionAnchor, SelectionAnchor selectionAnchor2, boolean bl) {
        this.start = selectionAnchor;
        this.end = selectionAnchor2;
        this.handlesCrossed = bl;
    }

    /**
     * Bit 1 of n keeps the old start and bit 2 keeps the old end; otherwise the passed anchors are
     * used. handlesCrossed always comes from bl, so n = 1 replaces only the end and n = 3 keeps
     * both anchors.
     */
    public static Selection copy(Selection selection, SelectionAnchor selectionAnchor, SelectionAnchor selectionAnchor2, boolean bl, int n) {
        SelectionAnchor newStart = (n & 1) != 0 ? selection.start : selectionAnchor;
        SelectionAnchor newEnd = (n & 2) != 0 ? selection.end : selectionAnchor2;
        return new Selection(newStart, newEnd, bl);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals compares them, so equal selections hash alike; a
        // null start or end throws NullPointerException here.
        int result = this.start.hashCode();
        result = result * 31 + this.end.hashCode();
        result = result * 31 + Boolean.hashCode(this.handlesCrossed);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) object;
        if (!Equality.areEqual(this.start, selection.start)) {
            return false;
        }
        if (!Equality.areEqual(this.end, selection.end)) {
            return false;
        }
        return this.handlesCrossed == selection.handlesCrossed;
    }
}
