/*
 * Callback that takes an index into a captured option list and acts on the view model, depending
 * on its variant. One variant changes the sort, one saves and applies a theme, and any other opens
 * the checkpoint screen.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

public final class OptionCallback implements Function1 {
    // Selects which option action this callback performs
    public final int variant;
    public final MapViewModel $viewModel;
    public final List $options;

    public OptionCallback(int variant, MapViewModel viewModel, List options) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        List options = this.$options;
        MapViewModel viewModel = this.$viewModel;
        // The argument must be an Integer index within the options list.
        int index = (Integer) obj;
        switch (variant) {
            case 0:
                // The chosen option is used as a sort key string.
                MapViewModel.updateSort$default(viewModel, (String) options.get(index), false, 2);
                return unit;
            case 1:
                {
                    String theme = (String) options.get(index);
                    LocalStore localStore = viewModel.localStore;
                    // Writes the theme under "theme" with apply(), which commits in the
                    // background, and then updates the view model's theme at once.
                    SharedPreferences prefs = localStore.prefs;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("theme", theme);
                    editor.apply();
                    viewModel.setTheme(theme);
                    return unit;
                }
            default:
                // Every variant other than 0 and 1 lands here. For this path the list must hold
                // Integers, whereas the other cases cast its elements to String.
                MapViewModel.openScreen$default(viewModel, "checkpoint", null, (Integer) options.get(index), 2);
                return unit;
        }
    }
}
