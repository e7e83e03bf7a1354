package unnamed;

// Stand-in for Compose UI's BiasAlignment (two-dimensional alignment by bias, -1 start/top .. 1 end/bottom).
public final class BiasPair implements ArrangementStrategy {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPair(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasPair && ((BiasPair) o).horizontalBias == horizontalBias
                && ((BiasPair) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    /**
     * Compose's BiasAlignment is a data class, so its text names both properties, as
     * BiasAlignment(horizontalBias=-1.0, verticalBias=-1.0), while this stub gives
     * BiasAlignment(-1.0, -1.0).
     */
    @Override
    public String toString() {
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
