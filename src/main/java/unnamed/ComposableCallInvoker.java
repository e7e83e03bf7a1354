/*
 * A two-argument callback that holds every argument of one ShowCountItem call. When it is applied
 * with a Composer, it calls ComposeUtils.ShowCountItem again with those saved values and the same
 * default mask, and returns Unit.
 */
package unnamed;

public final class ComposableCallInvoker implements BinaryOp {
    public final int $$changed;
    public final int $$default;
    public final FloatSupplier $content;
    public final boolean $enabled;
    public final boolean $visible;
    public final Integer $imageVector;
    public final Modifier2 $modifier;
    public final String $title;

    public ComposableCallInvoker(String str, FloatSupplier floatSupplier, Modifier2 modifier2, Integer num, boolean enabled, boolean visible, int i, int i2) {
        this.$title = str;
        this.$content = floatSupplier;
        this.$modifier = modifier2;
        this.$imageVector = num;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the saved changed mask before RecomposeFlags.updateChangedFlags gets it,
        // e.g. a stored 6 is passed in as 7.
        int changed = RecomposeFlags.updateChangedFlags(this.$$changed | 1);
        ComposeUtils.ShowCountItem(this.$title, this.$content, this.$modifier, this.$imageVector, this.$enabled, this.$visible, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
