package unnamed;

/**
 * CustomerSupportScreen's name for the support page, ComposableContent mode 1 (the open request, the
 * new-request form or the request list), which draws it.
 */
public final class SupportBody implements ComposableContent2 {
    public final ComposableContent content;

    public SupportBody(AppViewModel model, MutableValue selectedState, MutableValue newRequestState, int mode) {
        this.content = new ComposableContent((MapViewModel) model, selectedState, newRequestState, mode);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.render(scope, composer, changed);
    }
}
