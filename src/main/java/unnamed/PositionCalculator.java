/*
 * Zero-argument callback that works out a popup position and stores it in a shared holder. It
 * passes the captured bounds, the captured long value, the content size and the parent layout
 * direction to the popup layout's position provider. It writes the result into the holder and
 * returns Unit.
 */
package unnamed;

public final class PositionCalculator extends LambdaBase implements FloatSupplier {
    public final OffsetHolder $position;
    public final PopupLayout $popupPositionProvider;
    public final IntBounds $alignment;
    public final long $this_asState;
    public final long $popupContentSize;

    public PositionCalculator(OffsetHolder position, PopupLayout popupLayout, IntBounds bounds, long j, long contentSize) {
        super(0);
        this.$position = position;
        this.$popupPositionProvider = popupLayout;
        this.$alignment = bounds;
        this.$this_asState = j;
        this.$popupContentSize = contentSize;
    }

    @Override
    public final Object invoke() {
        PopupLayout popupLayout = this.$popupPositionProvider;
        // The provider and layout direction are read each time it is invoked, not when it is
        // built, so changes to the popup layout since then are used.
        TimeAdjuster positionProvider = popupLayout.getPositionProvider();
        LayoutDirection parentLayoutDirection = popupLayout.getParentLayoutDirection();
        long contentSize = this.$popupContentSize;
        long position = positionProvider.adjustTime(this.$alignment, this.$this_asState, parentLayoutDirection, contentSize);
        // The caller sees the result only through this shared holder.
        this.$position.value = position;
        return Unit.INSTANCE;
    }
}
