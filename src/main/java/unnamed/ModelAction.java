package unnamed;

/**
 * Model calls of ScreenUtils' screens, by kind: 5 back from delete account, 7 back to the map after
 * an issue report, 8 sign in (the welcome screen), 14 continue as guest.
 */
public final class ModelAction implements Function0 {
    public final AppViewModel model;
    public final int kind;

    public ModelAction(AppViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                model.goBack();
                break;
            case 7:
                model.openScreen(Screen.Map);
                break;
            case 8:
                model.openScreen(Screen.Welcome);
                break;
            default:
                model.continueAsGuest();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
