package unnamed;

import android.view.KeyEvent;

// Stand-in under the renamed name Keys for two key tables the files read: Compose UI's Key constants
// (each the Android key code in the high 32 bits, as Compose packs a Key; matches compares two), and the
// two shortcut keys KeyBindings combines (PRIMARY id 1, SECONDARY id 2).
public final class Keys {
    public static final Key PRIMARY = new Key(1);
    public static final Key SECONDARY = new Key(2);

    public static final long TAB = of(KeyEvent.KEYCODE_TAB);
    public static final long DIRECTION_RIGHT = of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_LEFT = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_UP = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_CENTER = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = of(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = of(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACK = of(KeyEvent.KEYCODE_BACK);
    public static final long ESCAPE = of(KeyEvent.KEYCODE_ESCAPE);

    private Keys() {
    }

    public static long of(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
