package unnamed;

// Stand-in for Compose UI's BiasAlignment.Vertical (one-axis alignment by bias, -1 top .. 1 bottom); a
// HorizontalBias too, since the files keep vertical alignments under that name as well.
public final class VerticalBias extends HorizontalBias {
    public VerticalBias(float bias) {
        super(bias);
    }
}
