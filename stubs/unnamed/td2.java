package unnamed;

import android.view.WindowInsets;

// Stand-in for androidx.core's WindowInsetsCompat.Impl (API 30 path) under the obfuscated name td2: f
// answers the insets of a type mask (the compat type bits equal the platform's WindowInsets.Type bits).
public class td2 extends WindowInsetsImpl {
    public td2(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public lj0 f(int typeMask) {
        return insets == null ? lj0.NONE : lj0.of(insets.getInsets(typeMask));
    }
}
