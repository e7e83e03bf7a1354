package unnamed;

/**
 * A language of the language bar: sets it on the model and calls onChanged (MainActivity recreates
 * itself in the new language and direction). Choosing the current language changes nothing.
 */
public final class LanguageAction implements Function0 {
    public final AppViewModel model;
    public final String code;
    public final Object onChanged;
    public final int kind;

    public LanguageAction(AppViewModel model, String code, Object onChanged, int kind) {
        this.model = model;
        this.code = code;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!code.equals(model.language())) {
            model.setLanguage(code);
            ComposeCalls.call0(onChanged);
        }
        return kotlin.Unit.INSTANCE;
    }
}
