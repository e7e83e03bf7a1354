/*
 * Immutable holder of a single boolean fixed at construction.
 */
package unnamed;

public final class FlagState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
