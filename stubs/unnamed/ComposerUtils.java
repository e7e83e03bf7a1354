package unnamed;

// Stand-in for Compose's updateChangedFlags (RecomposeScopeImpl) under the renamed name
// ComposerUtils.changedFlags: the changed flags a restart lambda passes on, the force bit kept.
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int changedFlags(int flags) {
        return flags;
    }
}
