package unnamed;

// Stand-in for Compose's Composer.Companion under the obfuscated name mr: a is Composer.Empty, the value
// rememberedValue() returns for a slot not yet written.
public final class mr {
    public static final Dimension a = LayoutDefaults.DefaultDimension;

    private mr() {
    }
}
