package unnamed;

/**
 * MapViewModel as the auth, support and delete-account screens in ScreenUtils see it. MapViewModel
 * implements it, each member handing on to its own member of the same job.
 */
public interface AppViewModel {
    /** A string in the chosen language (MapViewModel.getString). */
    String text(int id, Object... args);

    /** The chosen language code: en, ar or ku. */
    String language();

    /** True while an account request runs (MapViewModel.loading). */
    boolean isBusy();

    /** The app's store (MapViewModel.prefs). */
    LocalStore storage();

    /** The error of the last account request, or null (MapViewModel.authError). */
    String errorMessage();

    void setError(String message);

    /** Runs a send-code task and then onSent (MapViewModel.runAccountAction). */
    void requestCode(Object onSent, Object task);

    /** Runs a sign-in task and loads the account on success (MapViewModel.signIn). */
    void launch(Object task);

    /** The signed-in account, or null (MapViewModel.user). */
    UserInfo currentUser();

    ApiClient2 api();

    void setLanguage(String code);

    void continueAsGuest();

    void goBack();

    void openScreen(Screen target);
}
