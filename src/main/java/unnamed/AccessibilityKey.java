/*
 * Holds a named key, its BinaryOp config and a mutable enabled flag. The one-argument constructor
 * uses AccessibilityDefaults.DEFAULT_CONFIG, and enabled stays false unless the three-argument
 * constructor sets it.
 */
package unnamed;

public final class AccessibilityKey {
    public final String name;
    public final BinaryOp config;
    public boolean enabled;

    public AccessibilityKey(String string) {
        this(string, AccessibilityDefaults.DEFAULT_CONFIG);
    }

    public AccessibilityKey(String string, boolean bl, BinaryOp binaryOp) {
        this(string, binaryOp);
        this.enabled = bl;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name, BinaryOp config) {
        this.name = name;
        this.config = config;
    }
}
