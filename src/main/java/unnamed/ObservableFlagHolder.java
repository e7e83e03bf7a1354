/*
 * Holds an observable boolean for each instance, starting false and read through isEnabled(). It
 * also holds one class-wide observable counter state starting at 0, built with the same default
 * policy.
 */
package unnamed;

public final class ObservableFlagHolder implements ObservableItem {
    public final ObservableState enabledFlags = AppUtils.staticStateOf(Boolean.FALSE, StatePolicies.defaultPolicy);
    public static final ObservableState sharedCounterState = AppUtils.staticStateOf(new SharedCounterState(0), StatePolicies.defaultPolicy);

    public final boolean isEnabled() {
        // Casts the state's value to Boolean and unboxes it, so a non-Boolean or null value would
        // throw.
        return (Boolean) enabledFlags.getValue();
    }
}
