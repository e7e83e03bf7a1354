package unnamed;

// Stand-in for Compose UI's Alignment constants, under the renamed name Alignments.
public final class Alignments {
    public static final ArrangementStrategy START = new HorizontalBias(-1.0F);
    public static final ArrangementStrategy start = START;
    public static final ArrangementStrategy CENTER = new BiasPair(0.0F, 0.0F);
    public static final ArrangementStrategy center = CENTER;
    public static final HorizontalBias CENTER_VERTICALLY = new VerticalBias(0.0F);
    public static final HorizontalBias centerVertically = CENTER_VERTICALLY;

    private Alignments() {
    }
}
