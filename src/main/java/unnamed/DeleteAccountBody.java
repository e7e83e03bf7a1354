package unnamed;

/**
 * DeleteAccountSection's name for the delete-account form, ScreenContent kind 3 (password,
 * confirmation, error, delete and cancel), which draws it.
 */
public final class DeleteAccountBody implements ComposableContent2 {
    public final ScreenContent content;

    public DeleteAccountBody(AppViewModel model, MutableValue passwordState, MutableValue confirmedState, MutableValue errorState) {
        this.content = new ScreenContent((MapViewModel) model, passwordState, confirmedState, errorState);
    }

    // The scaffold hands its content the padding; the form is a column's content.
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope instanceof ColumnScope ? scope : qp.a, composer, changed);
    }
}
