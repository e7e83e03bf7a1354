package unnamed;

// Stand-in for Compose foundation's KeyboardOptions (autoCorrect, imeAction, keyboardType, defaults
// mask), under the obfuscated name en0; kept as data.
public final class en0 {
    public final boolean autoCorrect;
    public final int imeAction;
    public final int keyboardType;

    public en0(boolean autoCorrect, int imeAction, int keyboardType, int mask) {
        this.autoCorrect = autoCorrect;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }
}
