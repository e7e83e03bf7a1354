package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One pack row of the voice list (kind 1 in a group, kind 2 among the packs of no group): the pack's
 * name in the app's language over its download size, selected when it is the chosen pack.
 */
public final class VoiceItemLambda implements Invokable {
    public final List items;
    public final MapViewModel viewModel;
    public final int kind;

    public VoiceItemLambda(List items, MapViewModel viewModel, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        VoiceItem item = (VoiceItem) items.get((Integer) indexArg);
        VoicePack pack = item.pack;
        String title = pack.name.forLanguage(viewModel.getLanguage());
        String subtitle = String.format(java.util.Locale.ROOT, "%.1f MB", pack.size / 1048576.0);
        boolean installed = ((Map) viewModel.versions.getValue()).containsKey(pack.id);
        // VoiceSection compares its arguments itself, so nothing is passed as known.
        VoiceComposables.VoiceSection(viewModel, item, title, subtitle, pack.id.equals(viewModel.voicePack.getValue()), installed,
                (UiComposer) composerArg, 0);
        return l82.a;
    }
}
