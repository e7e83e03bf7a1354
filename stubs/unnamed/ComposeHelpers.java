package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// Stand-in for kotlin's listOf(vararg) and activity-compose's rememberLauncherForActivityResult under
// the renamed name ComposeHelpers. The launcher is remembered; its callback is updated on every pass.
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static PickerLauncher rememberLauncher(PickerContract contract, ResultCallback callback, UiComposer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = new PickerLauncher(contract, context);
            composer.updateRememberedValue(slot);
        }
        PickerLauncher launcher = (PickerLauncher) slot;
        launcher.callback = callback;
        return launcher;
    }
}
