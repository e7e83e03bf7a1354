package unnamed;

/**
 * AgreeTermsContent's name for ScreenActionDispatcher (kind 24 and above): opens the legal page of
 * the document it is given, in the current language.
 */
public final class OpenLinkAction implements kc0, Callback {
    public final ScreenActionDispatcher dispatcher;

    public OpenLinkAction(AppViewModel model, int kind) {
        this.dispatcher = new ScreenActionDispatcher((MapViewModel) model, kind);
    }

    @Override
    public Object g(Object doc) {
        return dispatcher.invoke(doc);
    }

    @Override
    public void onResult(Result result) {
        g(result);
    }
}
