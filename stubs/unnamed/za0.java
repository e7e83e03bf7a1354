package unnamed;

// Stand-in for Compose UI's FontWeight under the obfuscated name za0: the weight (1..1000) is d.
public final class za0 {
    public final int d;

    public za0(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.d = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof za0 && ((za0) other).d == d;
    }

    @Override
    public int hashCode() {
        return d;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + d + ")";
    }
}
