package unnamed;

/**
 * The heading of one voice group in the voice list: the group's label (a string resource).
 */
public final class ItemHeader implements ComposableContent2 {
    public final MapViewModel viewModel;
    public final int label;

    public ItemHeader(MapViewModel viewModel, int label) {
        this.viewModel = viewModel;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return l82.a;
        }
        ComposeUtils.sectionTitle(viewModel.getString(label), null, composer, 0, 1);
        return l82.a;
    }
}
