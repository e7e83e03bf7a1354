package unnamed;

// Stand-in for the Compose material/foundation composables the screens call under the renamed name ComposeUtils
// (texts, icons, buttons, chips, switches, text fields, progress; see UiPrimitives), plus a few runtime effects.
public final class ComposeUtils {
    // The trailing ints are the compiled change flags and default masks: a set bit k in the mask leaves
    // argument k at its default.
    private ComposeUtils() {
    }

    // ---- modifiers ----

    // Modifier.clip(shape)
    public static Modifier clip(Modifier2 modifier, Object shape) {
        return k72.Q(modifier, shape);
    }

    public static Modifier withTint(Modifier2 modifier, Object shape) {
        return k72.Q(modifier, shape);
    }

    public static Modifier Q(Modifier2 modifier, Object shape) {
        return k72.Q(modifier, shape);
    }

    // ---- texts ----

    // A title.
    public static void ShowText(String text, Modifier2 modifier, rr composer, int changed, int defaults) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.b, 0);
    }

    public static void sectionTitle(String text, Modifier2 modifier, rr composer, int changed, int defaults) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.b, 0);
    }

    public static void sheetTitle(String text, Modifier2 modifier, rr composer, int changed, int defaults) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.b, 0);
    }

    // Body and caption texts.
    public static void ShowCaption(String text, Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.f, 0);
    }

    public static void noteText(String text, Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.f, 0);
    }

    public static void hintText(String text, Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.f, 0);
    }

    public static void sectionLabel(String text, Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.text(composer, text, modifier, 0L, a72.e, 0);
    }

    // An empty-state message: icon over text.
    public static void ShowIconLabel(int iconRes, String text, rr composer, int changed) {
        UiPrimitives.node(composer, null, RowColumnMeasurePolicy.column(jz0.d, qd0.u), () -> {
            UiPrimitives.icon(composer, iconRes, null, null);
            UiPrimitives.text(composer, text, null, 0L, a72.d, 0);
        });
    }

    // ---- icons and images ----

    // Icon(painterResource(res), tint, size); the fifth argument is the modifier when given.
    public static void ShowIcon(int iconRes, long tint, float size, boolean autoMirror, Object modifier, rr composer, int changed, int defaults) {
        UiPrimitives.icon(composer, iconRes, null, modifier instanceof Modifier2 ? (Modifier2) modifier : null);
    }

    public static void drawIcon(int iconRes, long tint, float size, boolean autoMirror, Object modifier, rr composer, int changed, int defaults) {
        UiPrimitives.icon(composer, iconRes, null, modifier instanceof Modifier2 ? (Modifier2) modifier : null);
    }

    public static void tileIcon(int iconRes, float size, rr composer, int changed) {
        UiPrimitives.icon(composer, iconRes, null, null);
    }

    // App composable merged here: the map marker of a place type (AppWidgets).
    public static void ShowStatusChip(String type, float size, rr composer, int changed) {
        AppWidgets.ShowStatusChip(type, size, composer, changed);
    }

    // ---- buttons and chips ----

    // A filled button: (label, onClick, modifier, icon, enabled, busy).
    public static void ShowCountItem(String label, Object onClick, Modifier2 modifier, Integer iconRes, boolean enabled, boolean busy, rr composer,
            int changed, int defaults) {
        UiPrimitives.button(composer, label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? null : iconRes,
                (defaults & 16) != 0 || enabled, (defaults & 32) == 0 && busy);
    }

    public static void primaryButton(String label, Object onClick, Modifier2 modifier, Integer iconRes, boolean enabled, boolean busy, rr composer,
            int changed, int defaults) {
        UiPrimitives.button(composer, label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? null : iconRes,
                (defaults & 16) != 0 || enabled, (defaults & 32) == 0 && busy);
    }

    // An outlined or tonal button: (label, onClick, modifier, icon, color).
    public static void ShowChip(String label, Object onClick, Modifier2 modifier, Integer iconRes, long color, rr composer, int changed, int defaults) {
        UiPrimitives.button(composer, label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? null : iconRes, true, false);
    }

    public static void secondaryButton(String label, Object onClick, Modifier2 modifier, Integer iconRes, long color, rr composer, int changed,
            int defaults) {
        ShowChip(label, onClick, modifier, iconRes, color, composer, changed, defaults);
    }

    public static void outlinedButton(String label, Object onClick, Modifier2 modifier, Integer iconRes, long color, rr composer, int changed,
            int defaults) {
        ShowChip(label, onClick, modifier, iconRes, color, composer, changed, defaults);
    }

    // A selectable chip: (label, selected, onClick, icon, colour).
    public static void chip(String label, boolean selected, Object onClick, Integer iconRes, Object color, rr composer, int changed, int defaults) {
        UiPrimitives.chip(composer, label, selected, onClick, (defaults & 8) != 0 ? null : iconRes);
    }

    public static void ShowBadge(String label, boolean selected, Object onClick, Integer iconRes, Object color, rr composer, int changed,
            int defaults) {
        UiPrimitives.chip(composer, label, selected, onClick, (defaults & 8) != 0 ? null : iconRes);
    }

    // ---- switches ----

    // A row with a switch: (label, checked, onCheckedChange, icon).
    public static void ShowActionDialog(String label, boolean checked, Object onCheckedChange, Integer iconRes, rr composer, int changed,
            int defaults) {
        UiPrimitives.switchRow(composer, label, checked, onCheckedChange, (defaults & 8) != 0 ? null : iconRes, true);
    }

    public static void switchRow(String label, boolean checked, Object onCheckedChange, Integer iconRes, rr composer, int changed, int defaults) {
        UiPrimitives.switchRow(composer, label, checked, onCheckedChange, (defaults & 8) != 0 ? null : iconRes, true);
    }

    // ---- text fields ----

    // (value, onValueChange, label, modifier, keyboardType, password, singleLine, readOnly, error, icon,
    // imeAction, onImeAction, show/hide labels); a password field shows dots.
    public static void ShowLabeledButton(String value, Object onValueChange, String label, Modifier2 modifier, int keyboardType, boolean password,
            boolean singleLine, boolean readOnly, String error, Integer iconRes, int imeAction, Object onImeAction, Object toggleLabels,
            rr composer, int changed, int changed1, int defaults) {
        UiPrimitives.textField(composer, value, onValueChange, label, (defaults & 8) != 0 ? null : modifier, (defaults & 128) != 0 || !readOnly,
                (defaults & 32) == 0 && password, (defaults & 256) != 0 ? null : error);
    }

    public static void textField(String value, Object onValueChange, String label, Modifier2 modifier, int keyboardType, boolean password,
            boolean singleLine, boolean readOnly, String error, Integer iconRes, int imeAction, Object onImeAction, Object toggleLabels,
            rr composer, int changed, int changed1, int defaults) {
        ShowLabeledButton(value, onValueChange, label, modifier, keyboardType, password, singleLine, readOnly, error, iconRes, imeAction,
                onImeAction, toggleLabels, composer, changed, changed1, defaults);
    }

    // ---- progress ----

    public static void ShowSpinner(Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.progress(composer, -1.0F, modifier);
    }

    public static void loadingIndicator(Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.progress(composer, -1.0F, modifier);
    }

    public static void placeholder(Modifier2 modifier, rr composer, int changed) {
        UiPrimitives.progress(composer, -1.0F, modifier);
    }

    // ---- others ----

    // A header bar holding its content: (modifier, elevation, content).
    public static void ShowHeader(Modifier2 modifier, float elevation, Object content, rr composer, int changed, int defaults) {
        UiPrimitives.node(composer, (defaults & 1) != 0 ? null : modifier, RowColumnMeasurePolicy.row(jz0.b_2, qd0.q),
                () -> UiPrimitives.run(composer, LayoutScope.INSTANCE, content));
    }

    // App composable merged here: the round speed-limit sign (AppWidgets).
    public static void speedLimitSign(Integer limit, String language, float size, rr composer, int changed, int defaults) {
        AppWidgets.speedLimitSign(limit, language, size, composer, changed, defaults);
    }

    // DisposableEffect(key) { effect } (SharingStrategy's window-insets holder).
    public static void rememberCallback(Object key, Object effect, Object composer) {
        Effects.disposable((rr) composer, new Object[]{key}, effect);
    }

    // kotlinx.coroutines' Looper.asHandler(async = true), used by the frame dispatcher.
    public static android.os.Handler asHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    // LaunchedEffect(key) { block }
    public static void j(rr composer, Object block, Object key) {
        Effects.launched(composer, new Object[] {key}, block);
    }

    // kotlinx.coroutines' CoroutineScope(context) and scope.cancel(cause).
    public static TaskScope wrapContext(kotlin.coroutines.CoroutineContext context) {
        return TaskScope.of(context);
    }

    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    // A persistent map builder as a mutable map: removing a key rebuilds its trie without it and
    // counts the change (PersistentMapIterator.remove).
    public static java.util.Map asMap(MapBuilder builder) {
        return new java.util.AbstractMap<Object, Object>() {
            @Override
            public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
                java.util.List<Object> flat = new java.util.ArrayList<>();
                builder.root.collect(flat);
                java.util.Map<Object, Object> entries = new java.util.LinkedHashMap<>();
                for (int i = 0; i < flat.size(); i += 2) {
                    entries.put(flat.get(i), flat.get(i + 1));
                }
                return java.util.Collections.unmodifiableMap(entries).entrySet();
            }

            @Override
            public Object remove(Object key) {
                java.util.List<Object> flat = new java.util.ArrayList<>();
                builder.root.collect(flat);
                for (int i = 0; i < flat.size(); i += 2) {
                    if (java.util.Objects.equals(flat.get(i), key)) {
                        Object value = flat.get(i + 1);
                        flat.remove(i);
                        flat.remove(i);
                        builder.root = Node.build(flat, 0);
                        builder.modCount++;
                        return value;
                    }
                }
                return null;
            }
        };
    }

    // One frame of an animation run (AnimateLambda's first frame): play time is the
    // time since the run started divided by the duration scale, and scale 0 jumps to the end value. The
    // scope takes the value, the state follows the scope, and onFinished gets the scope once it ends.
    public static void runAnimationFrame(AnimationFrameScope scope, long frameTimeNanos, float durationScale, FrameAnimation animation,
            AnimState state, kc0 onFinished) {
        scope.lastFrameTimeNanos = frameTimeNanos;
        boolean finished;
        if (durationScale == 0.0F) {
            scope.value = animation.getEndValue();
            finished = true;
        } else {
            long playTimeNanos = (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
            scope.value = animation.valueAt(playTimeNanos);
            finished = animation.isFinishedAt(playTimeNanos);
        }
        if (finished) {
            scope.isRunning = false;
        }
        state.value = scope.value;
        state.isRunning = scope.isRunning;
        if (finished && onFinished != null) {
            onFinished.g(scope);
        }
    }
}
