/*
 * Runs one of four focus commands on a FocusManagerAdapter, picked by an integer given at
 * construction, and then in every case stores FocusStateValue.INSTANCE in the holder's state.
 */
package unnamed;

public final class FocusStateUpdate extends LambdaBase implements ResultSupplier {
    /**
     * $arity picks the command: 0 clears focus, 1 calls setActive(false), 2 moves focus forward,
     * and any other value moves it backward.
     */
    public final int $arity;
    public final FocusManagerAdapter $focusManagerAdapter;
    public final FocusStateHolder focusStateHolder;

    public FocusStateUpdate(FocusStateHolder focusStateHolder, FocusManagerAdapter focusManagerAdapter, int i) {
        super(0);
        this.$arity = i;
        this.$focusManagerAdapter = focusManagerAdapter;
        this.focusStateHolder = focusStateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FocusStateValue focusStateValue = FocusStateValue.INSTANCE;
        switch (this.$arity) {
            case 0:
                this.$focusManagerAdapter.clearFocus();
                this.focusStateHolder.state.setValue(focusStateValue);
                return unit;
            case 1:
                this.$focusManagerAdapter.setActive(false);
                this.focusStateHolder.state.setValue(focusStateValue);
                return unit;
            case 2:
                this.$focusManagerAdapter.moveFocusNext();
                this.focusStateHolder.state.setValue(focusStateValue);
                return unit;
            default:
                this.$focusManagerAdapter.moveFocusPrevious();
                this.focusStateHolder.state.setValue(focusStateValue);
                return unit;
        }
    }
}
