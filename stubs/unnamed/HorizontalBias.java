package unnamed;

// Stand-in for Compose UI's BiasAlignment.Horizontal (one-axis alignment by bias, -1 .. 1); the files
// also hold vertical ones (VerticalBias) under this name.
public class HorizontalBias implements ArrangementStrategy {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((HorizontalBias) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + bias + ")";
    }
}
