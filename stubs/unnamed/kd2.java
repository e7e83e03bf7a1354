package unnamed;

// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (pre-API-29) under the obfuscated name
// kd2: built from existing insets, b() gives a copy of them.
public class kd2 {
    public final wd2 source;

    public kd2(wd2 source) {
        this.source = source;
    }

    public wd2 b() {
        return new wd2(source.toWindowInsets());
    }
}
