/*
 * Keeps the arguments of one VoiceComposables.VoiceSection call so that f can make the same call
 * again with the composer it receives.
 */
package unnamed;

/**
 * Restart lambda of VoiceComposables.VoiceSection.
 */
public final class VoiceSectionBlock implements mc0 {
    public final MapViewModel viewModel;
    public final VoiceOption option;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean installed;
    /**
     * The caller's change flags; f passes them on with the lowest bit set and ignores the
     * changedFlags it is handed.
     */
    public final int changed;

    public VoiceSectionBlock(MapViewModel viewModel, VoiceOption option, String title, String subtitle, boolean selected,
            boolean installed, int changed) {
        this.viewModel = viewModel;
        this.option = option;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.installed = installed;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        VoiceComposables.VoiceSection(viewModel, option, title, subtitle, selected, installed, (UiComposer) composer,
                sk0.T(changed | 1));
        return l82.a;
    }
}
