package unnamed;

// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29 under the obfuscated name ld2.
public class ld2 extends kd2 {
    public ld2(wd2 source) {
        super(source);
    }
}
