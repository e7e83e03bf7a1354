/*
 * Measures content for a scrollable viewport. The child is measured unbounded along the scroll
 * axis, this node's own size is clamped to the incoming constraints, and the overflow and viewport
 * length are written into the shared ListMeasureState. vertical picks the axis for both measuring
 * and intrinsics.
 */
package unnamed;

public final class ListMeasurePolicy extends LayoutNodeBase implements MeasurePolicy {
    public ListMeasureState state;
    public boolean vertical;

    /**
     * Intrinsics pass the given size through when it lies on the cross axis and use
     * Integer.MAX_VALUE on the scroll axis, mirroring the child constraints in measure.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicsOwner intrinsicsOwner, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return this.vertical ? intrinsicMeasureScope.maxHeightOf(i) : intrinsicMeasureScope.maxHeightOf(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsOwner intrinsicsOwner, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return this.vertical ? intrinsicMeasureScope.maxWidthOf(Integer.MAX_VALUE) : intrinsicMeasureScope.maxWidthOf(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsOwner intrinsicsOwner, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return this.vertical ? intrinsicMeasureScope.minHeightOf(i) : intrinsicMeasureScope.minHeightOf(Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsOwner intrinsicsOwner, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return this.vertical ? intrinsicMeasureScope.minWidthOf(Integer.MAX_VALUE) : intrinsicMeasureScope.minWidthOf(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        int iMaxHeightOf;
        LayoutHelper.checkConstraints(j, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        if (this.vertical) {
            iMaxHeightOf = Integer.MAX_VALUE;
        } else {
            iMaxHeightOf = ConstraintsKt.maxHeightOf(j);
        }
        // Child min sizes are 0; the cross-axis max comes from the incoming constraints and the
        // scroll-axis max is Integer.MAX_VALUE, so the child reports its full content length.
        MeasuredSize measuredSize = intrinsicMeasureScope.measure(ConstraintsKt.createConstraints(j, 0, this.vertical ? ConstraintsKt.maxWidthOf(j) : Integer.MAX_VALUE, 0, iMaxHeightOf, 5));
        int width = measuredSize.width;
        int iMaxWidthOf = ConstraintsKt.maxWidthOf(j);
        if (width <= iMaxWidthOf) {
            iMaxWidthOf = width;
        }
        int height = measuredSize.height;
        int iMaxHeightOf2 = ConstraintsKt.maxHeightOf(j);
        if (height <= iMaxHeightOf2) {
            iMaxHeightOf2 = height;
        }
        // Overflow is the child size minus the clamped size along the scroll axis. For example,
        // vertical with max height 800 and child height 1200 gives height 800 and overflow 400;
        // overflow is 0 when the child fits.
        int height2 = measuredSize.height - iMaxHeightOf2;
        int width2 = measuredSize.width - iMaxWidthOf;
        if (this.vertical) {
            width2 = height2;
        }
        ListMeasureState listMeasureState = this.state;
        MutableIntState mutableIntState = listMeasureState.indexState;
        MutableIntState mutableIntState2 = listMeasureState.offsetState;
        mutableIntState.setIntValue(width2);
        Snapshot snapshotCurrentSnapshot = LiveDataFactory.currentSnapshot();
        Function1 readObserver = snapshotCurrentSnapshot != null ? snapshotCurrentSnapshot.getReadObserver() : null;
        // The offset is read and clamped in a nested snapshot that the finally block always
        // restores, along with the previous read observer, even if the write throws.
        Snapshot snapshotTakeNestedSnapshot = LiveDataFactory.takeNestedSnapshot(snapshotCurrentSnapshot);
        try {
            // Keeps the offset within the new overflow: with overflow 400, an offset of 500 drops
            // to 400, while 300 stays.
            if (mutableIntState2.getIntValue() > width2) {
                mutableIntState2.setIntValue(width2);
            }
        } finally {
            LiveDataFactory.restoreSnapshot(snapshotCurrentSnapshot, snapshotTakeNestedSnapshot, readObserver);
        }
        ListMeasureState listMeasureState2 = this.state;
        int i = this.vertical ? iMaxHeightOf2 : iMaxWidthOf;
        // Stores the viewport length on the scroll axis, which is 800 in the example above.
        listMeasureState2.scrollIndexState.setIntValue(i);
        return measureScope.layout(iMaxWidthOf, iMaxHeightOf2, EmptyMaps.EMPTY, new ScrollAdjustment(width2, 1, this, measuredSize));
    }
}
