package unnamed;

// Stand-in for Compose's Composer.Companion under the renamed name ComposerConstants: empty is Composer.Empty, the value
// rememberedValue() returns for a slot not yet written.
public final class ComposerConstants {
    public static final Dimension empty = LayoutDefaults.DefaultDimension;

    private ComposerConstants() {
    }
}
