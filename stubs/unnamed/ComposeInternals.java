package unnamed;

// Stand-in for Compose's updateChangedFlags under the renamed name ComposeInternals (see ComposerUtils.changedFlags).
public final class ComposeInternals {
    private ComposeInternals() {
    }

    public static int updateChangedFlags(int flags) {
        return ComposerUtils.changedFlags(flags);
    }
}
