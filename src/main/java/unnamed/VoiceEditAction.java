package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A voice row's pack actions, by kind: 0 select it (a null option is the phone's own voice), 1 delete
 * the installed pack (the phone's voice takes over when it was selected).
 */
public final class VoiceEditAction implements FloatSupplier {
    public final MapViewModel viewModel;
    public final VoiceOption option;
    public final int kind;

    public VoiceEditAction(MapViewModel viewModel, VoiceOption option, int kind) {
        this.viewModel = viewModel;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            viewModel.selectVoicePack(option != null ? option.key : null);
            return l82.a;
        }
        String id = option.key;
        if (id.equals(viewModel.getSelectedVoicePack())) {
            viewModel.selectVoicePack(null);
        }
        kotlin.io.FilesKt.deleteRecursively(viewModel.getVoicePacks().packDirectory(id));
        Map<String, String> installed = new HashMap<>(viewModel.getInstalledVoicePacks());
        installed.remove(id);
        viewModel.setInstalledVoicePacks(installed);
        return l82.a;
    }
}
