package androidx.compose.ui.platform;

import unnamed.LocalKey;

// Stand-in for Compose UI's AndroidCompositionLocals (obfuscated members): a LocalConfiguration,
// b LocalContext, f and LocalView LocalView. ComposeHost provides them at the root of its composition.
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey a = new LocalKey(null);
    public static final LocalKey b = new LocalKey(null);
    public static final LocalKey f = new LocalKey(null);
    public static final LocalKey LocalView = f;
    public static final LocalKey LocalConfiguration = a;
    public static final LocalKey LocalContext = b;

    private AndroidCompositionLocals_androidKt() {
    }
}
