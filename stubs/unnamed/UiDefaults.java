package unnamed;

// Stand-in for Compose UI's Alignment constants, under the renamed name UiDefaults.
public final class UiDefaults {
    // Alignment.Start
    public static final HorizontalBias start = new HorizontalBias(-1.0F);
    // Alignment.Top
    public static final VerticalBias top = new VerticalBias(-1.0F);
    // Alignment.CenterVertically
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);
    // Alignment.Center
    public static final BiasPair center = new BiasPair(0.0F, 0.0F);

    private UiDefaults() {
    }
}
