package unnamed;

// Stand-in for Compose foundation's TextSelectionColors (handle and background colours), under the
// renamed name OverlayColors.
public final class OverlayColors {
    public final long handleColor;
    public final long backgroundColor;

    public OverlayColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
