/*
 * Builds a static KeyMap from Keys.PRIMARY and Keys.SECONDARY: primary paired with itself maps to
 * a ShortcutBinding, and each ordered mixed pair maps to its own ChordBinding.
 */
package unnamed;

public abstract class KeyBindings {
    public static final KeyMap keyMap;

    static {
        Key primary = Keys.PRIMARY;
        int primaryId = primary.id;
        ShortcutBinding identity = new ShortcutBinding(primary, primary, 1);
        Key secondary = Keys.SECONDARY;
        // Keys pack two ids, the second one shifted by six bits.
        int primaryToSecondary = secondary.id << 6 | primaryId;
        ChordBinding forward = new ChordBinding(primary, secondary, 0);
        // The order swaps here: with ids 1 and 2, forward is 2 << 6 | 1 = 129 and backward is 1 <<
        // 6 | 2 = 66.
        int secondaryToPrimary = primaryId << 6 | secondary.id;
        ChordBinding backward = new ChordBinding(secondary, primary, 0);
        KeyMap map = new KeyMap();
        map.put(primaryId | primaryId << 6, identity);
        map.put(primaryToSecondary, forward);
        map.put(secondaryToPrimary, backward);
        keyMap = map;
    }
}
