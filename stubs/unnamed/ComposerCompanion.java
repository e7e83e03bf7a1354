package unnamed;

// Stand-in for Compose's Composer.Companion under the renamed name ComposerCompanion: EMPTY is Composer.Empty, the value
// rememberedValue() returns for a slot not yet written.
public final class ComposerCompanion {
    public static final Dimension EMPTY = LayoutDefaults.DefaultDimension;

    private ComposerCompanion() {
    }
}
