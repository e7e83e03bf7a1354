package unnamed;

// Stand-in for Compose's updateChangedFlags under the renamed name RecomposeFlags (see ComposerUtils.changedFlags).
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return ComposerUtils.changedFlags(flags);
    }
}
