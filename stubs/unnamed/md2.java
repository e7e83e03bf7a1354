package unnamed;

// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30 under the obfuscated name md2.
public class md2 extends ld2 {
    public md2(wd2 source) {
        super(source);
    }
}
