/*
 * A two-argument composable callback with two shapes fixed at construction. Variant 0 shows a text
 * with a modifier; variant 1 shows segmented options with a selected index and a selection
 * callback. Each constructor sets its own variant, so the casts in apply match the stored types.
 */
package unnamed;

import java.util.List;

public final class ParameterizedAction implements BinaryOp {
    public final int variant;
    public final Object subject;
    public final Object target;
    public final int intValue;
    public final int packedFlags;

    public ParameterizedAction(String text, Modifier2 modifier, int intValue, int packedFlags) {
        this.variant = 0;
        this.subject = text;
        this.target = modifier;
        this.intValue = intValue;
        this.packedFlags = packedFlags;
    }

    public ParameterizedAction(List options, int intValue, UnaryCallback onSelect, int packedFlags) {
        this.variant = 1;
        this.subject = options;
        this.intValue = intValue;
        this.target = onSelect;
        this.packedFlags = packedFlags;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        switch (variant) {
            case 0:
                // Variant 0 forces the low bit into intValue for the changed flags (6 becomes 7)
                // and passes packedFlags through unchanged. Variant 1 does the opposite and forces
                // the low bit into packedFlags instead.
                ComposeUtils.ShowText((String) subject, (Modifier2) target, (ComposeContext) composer, ComposerUtils.changedFlags(intValue | 1), packedFlags);
                break;
            default:
                FuelComposables.showSegmentedOptions((List) subject, intValue, (UnaryCallback) target, (ComposeContext) composer, ComposerUtils.changedFlags(packedFlags | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
