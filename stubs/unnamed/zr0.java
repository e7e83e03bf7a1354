package unnamed;

// Stand-in for Compose foundation's LegacyTextFieldState under the obfuscated name zr0: a is its text
// delegate (b style, g density, h font resolver), d its open input session (ended by tk0.l).
public class zr0 {
    public final Delegate a;
    public Object d;

    public zr0(Delegate delegate) {
        this.a = delegate;
    }

    public static final class Delegate {
        public final Object b;
        public final Object g;
        public final Object h;

        public Delegate(Object style, Object density, Object fontResolver) {
            this.b = style;
            this.g = density;
            this.h = fontResolver;
        }
    }
}
