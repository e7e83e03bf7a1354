package unnamed;

import java.util.ArrayList;

// Part of the UI stand-in: androidx.activity.compose's BackHandler over the activity's back press.
// A composed handler stays registered while it is in the composition; HostActivity's back press runs
// the most recently registered enabled one of its own composition, or the activity's default when none
// is enabled.
public final class BackHandlers {
    private static final ArrayList<Entry> ACTIVE = new ArrayList<>();

    private BackHandlers() {
    }

    public static void handle(rr composer, boolean enabled, Object onBack) {
        Object slot = composer.rememberedValue();
        Entry entry;
        if (slot instanceof Entry) {
            entry = (Entry) slot;
        } else {
            entry = new Entry();
            composer.updateRememberedValue(entry);
        }
        entry.composer = composer;
        entry.enabled = enabled;
        entry.onBack = onBack;
    }

    /** Runs the innermost enabled handler of the composition; false when there is none. */
    public static boolean dispatch(rr composer) {
        for (int i = ACTIVE.size() - 1; i >= 0; i--) {
            Entry entry = ACTIVE.get(i);
            if (entry.composer == composer && entry.enabled && entry.onBack != null) {
                ComposeCalls.call0(entry.onBack);
                return true;
            }
        }
        return false;
    }

    static final class Entry implements RememberObserver {
        rr composer;
        boolean enabled;
        Object onBack;

        @Override
        public void onRemembered() {
            ACTIVE.add(this);
        }

        @Override
        public void onForgotten() {
            ACTIVE.remove(this);
        }
    }
}
