package unnamed;

// Stand-in for the theme-overlay setting ActivityLifecycleHook reads, under the renamed name
// ThemeSetupState (0: no overlay).
public final class ThemeSetupState {
    public static int mode = 0;

    private ThemeSetupState() {
    }
}
