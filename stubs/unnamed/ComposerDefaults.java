package unnamed;

// Stand-in for Compose's Composer.Companion under the renamed name ComposerDefaults: Empty is Composer.Empty, the value
// rememberedValue() returns for a slot not yet written.
public final class ComposerDefaults {
    public static final Dimension Empty = LayoutDefaults.DefaultDimension;

    private ComposerDefaults() {
    }
}
