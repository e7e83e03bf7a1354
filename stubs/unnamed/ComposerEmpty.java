package unnamed;

// Stand-in for Compose's Composer.Companion under the renamed name ComposerEmpty: EMPTY is Composer.Empty, the value
// rememberedValue() returns for a slot not yet written.
public final class ComposerEmpty {
    public static final Dimension EMPTY = LayoutDefaults.DefaultDimension;

    private ComposerEmpty() {
    }
}
