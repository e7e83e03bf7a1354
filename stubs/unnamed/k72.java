package unnamed;

// Stand-in for Compose UI's Modifier.clip, the icon and button composables and the runtime's SideEffect,
// under the obfuscated name k72.
public final class k72 {
    private k72() {
    }

    // Modifier.clip(shape)
    public static Modifier Q(Modifier2 modifier, Object shape) {
        return modifier.then(new InertModifier("clip", shape));
    }

    // Icon(painterResource(res), tint, size) (see ComposeUtils.ShowIcon).
    public static void h(int iconRes, long tint, float size, boolean autoMirror, Object modifier, rr composer, int changed, int defaults) {
        ComposeUtils.ShowIcon(iconRes, tint, size, autoMirror, modifier, composer, changed, defaults);
    }

    // A filled button with an icon: (label, onClick, modifier, icon, enabled, busy).
    public static void s(String label, Object onClick, Modifier2 modifier, int iconRes, boolean enabled, boolean busy, rr composer, int changed,
            int defaults) {
        ComposeUtils.primaryButton(label, onClick, modifier, iconRes, enabled, busy, composer, changed, defaults);
    }

    // The map marker of a place type (see ComposeUtils.ShowStatusChip).
    public static void q(String type, float size, rr composer, int changed) {
        ComposeUtils.ShowStatusChip(type, size, composer, changed);
    }

    // SideEffect { effect }
    public static void x(Object effect, rr composer) {
        Effects.side(composer, effect);
    }

    // kotlinx.coroutines' coroutineScope(block) from a Java-coded suspend call (for
    // ShareStopCoroutine).
    public static Object S(Object block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(CoroutineBuilders.scoped(block), (kotlin.coroutines.Continuation) continuation);
    }
}
