/*
 * Builds a table indexed by fu1 ordinal that maps START to 1, STOP to 2 and
 * STOP_AND_RESET_REPLAY_CACHE to 3. Every other entry stays 0, and if a constant is absent its
 * NoSuchFieldError is swallowed and its slot also stays 0.
 */
package unnamed;

public abstract class FuOrdinalMap {
    // Ordinal lookup table for switches over fu1.
    public static final int[] $SwitchMap$unnamed$fu1;

    static {
        int[] ordinals = new int[fu1.values().length];
        try {
            ordinals[fu1.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[fu1.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[fu1.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$fu1 = ordinals;
    }
}
