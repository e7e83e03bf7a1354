/*
 * A two-argument composable callback that, on each call, invokes one of four UI routines chosen by
 * the variant fixed at construction. Variants 0, 1 and 2 pass a string label and a click supplier
 * to three different labeledButton routines. Any other variant passes a MapViewModel and a
 * callback to FuelStationContent.content.
 */
package unnamed;

public final class DispatchingAction implements BinaryOp {
    public final int variant;
    public final int flags;
    public final Object subject;
    public final DispatchTarget action;

    /**
     * Used by the button variants: subject holds the label and action holds the click supplier.
     */
    public DispatchingAction(int flags, String label, FloatSupplier onClick, int unusedFlags, int variant) {
        this.variant = variant;
        this.flags = flags;
        this.subject = label;
        this.action = onClick;
    }

    /**
     * The default variant needs subject to be a MapViewModel and action a UnaryCallback, or the
     * casts in apply throw ClassCastException.
     */
    public DispatchingAction(Object subject, int flags, DispatchTarget action, int unusedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.flags = flags;
        this.action = action;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                Equality.labeledButton(flags, ComposerUtils.changedFlags(1), (ComposeContext) composer, (FloatSupplier) action, (String) subject);
                return unit;
            case 1:
                CoroutineUtils.labeledButton(flags, ComposerUtils.changedFlags(1), (ComposeContext) composer, (FloatSupplier) action, (String) subject);
                return unit;
            case 2:
                IconActionButton.labeledButton(flags, ComposerUtils.changedFlags(1), (ComposeContext) composer, (FloatSupplier) action, (String) subject);
                return unit;
            default:
                FuelStationContent.content((MapViewModel) subject, flags, (UnaryCallback) action, (ComposeContext) composer, ComposerUtils.changedFlags(9));
                return unit;
        }
    }
}
