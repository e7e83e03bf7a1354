package unnamed;

// Stand-in for the Compose material composables and modifiers the screens call under the renamed name
// Widgets (see ComposeUtils, whose forms these share), and the runtime's effects and rememberSaveable.
public final class Widgets {
    private Widgets() {
    }

    public static Modifier clip(Modifier2 modifier, Object shape) {
        return k72.Q(modifier, shape);
    }

    public static void icon(int iconRes, long tint, float size, boolean autoMirror, Object modifier, rr composer, int changed, int defaults) {
        ComposeUtils.ShowIcon(iconRes, tint, size, autoMirror, modifier, composer, changed, defaults);
    }

    public static void heading(String text, Modifier2 modifier, rr composer, int changed, int defaults) {
        ComposeUtils.ShowText(text, modifier, composer, changed, defaults);
    }

    public static void bodyText(String text, Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.d, 0);
    }

    public static void primaryButton(String label, Object onClick, Modifier2 modifier, Integer iconRes, boolean enabled, boolean busy, rr composer,
            int changed, int defaults) {
        ComposeUtils.primaryButton(label, onClick, modifier, iconRes, enabled, busy, composer, changed, defaults);
    }

    public static void secondaryButton(String label, Object onClick, Modifier2 modifier, Integer iconRes, long color, rr composer, int changed,
            int defaults) {
        ComposeUtils.ShowChip(label, onClick, modifier, iconRes, color, composer, changed, defaults);
    }

    public static void choiceChip(String label, boolean selected, Object onClick, Integer iconRes, Object color, rr composer, int changed,
            int defaults) {
        ComposeUtils.chip(label, selected, onClick, iconRes, color, composer, changed, defaults);
    }

    public static void switchRow(String label, boolean checked, Object onCheckedChange, Integer iconRes, rr composer, int changed, int defaults) {
        ComposeUtils.switchRow(label, checked, onCheckedChange, iconRes, composer, changed, defaults);
    }

    public static void textField(String value, Object onValueChange, String label, Modifier2 modifier, int keyboardType, boolean password,
            boolean singleLine, boolean readOnly, String error, Integer iconRes, int imeAction, Object onImeAction, Object toggleLabels,
            rr composer, int changed, int changed1, int defaults) {
        ComposeUtils.ShowLabeledButton(value, onValueChange, label, modifier, keyboardType, password, singleLine, readOnly, error, iconRes,
                imeAction, onImeAction, toggleLabels, composer, changed, changed1, defaults);
    }

    // ---- effects and remembered values (Compose runtime, see Effects) ----

    // SideEffect { effect }
    public static void sideEffect(Object effect, rr composer) {
        Effects.side(composer, effect);
    }

    // DisposableEffect(key) { effect }
    public static void disposableEffect(Object key, Object effect, rr composer) {
        Effects.disposable(composer, new Object[] {key}, effect);
    }

    // LaunchedEffect(key) { block }
    public static void launchedEffect(rr composer, Object block, Object key) {
        Effects.launched(composer, new Object[] {key}, block);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, rr composer) {
        Effects.launched(composer, new Object[] {key1, key2}, block);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, rr composer) {
        Effects.launched(composer, new Object[] {key1, key2, key3}, block);
    }

    // createCompositionCoroutineScope, the scope inside rememberCoroutineScope: the caller (ScreenUtils)
    // remembers it in its own ScopeHolder slot, so this takes none (support: a slot taken here shifted
    // the screen's later slots on recomposition).
    public static TaskScope createScope(rr composer) {
        return TaskScope.of(kotlinx.coroutines.Dispatchers.getMain());
    }

    // rememberSaveable(inputs, saver, key, init): the value init gives, kept while the inputs stay equal
    // (nothing is saved across a process here).
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, rr composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.K();
        if (invalid || value == mr.a) {
            value = ((kotlin.jvm.functions.Function0<?>) init).invoke();
            composer.d0(value);
        }
        return value;
    }

    // Compose's updateCompositionMap(values, parentScope, previous): the provided values as local states
    // (reusing the previous ones), leaving out non-overriding values the parent already holds.
    public static LocalsMap mergeLocals(ProvidedLocal[] values, LocalsMap parent, LocalsMap previous) {
        LocalsMap provided = LocalsMap.empty;
        for (ProvidedLocal v : values) {
            if (v.canOverride || !parent.containsKey(v.local)) {
                Object old = previous.get(v.local);
                provided = provided.put(v.local, v.local.updatedState(v, old instanceof LocalState ? (LocalState) old : null));
            }
        }
        return provided;
    }
}
