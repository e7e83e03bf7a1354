package unnamed;

/**
 * Signs out (ActionDispatcher case 17): the server forgets the session (the store drops it either
 * way), the account's data is cleared and the welcome screen opens.
 */
public final class ClearAccount extends GuidanceTask {
    public final MapViewModel viewModel;

    public ClearAccount(MapViewModel viewModel, Object completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object work() throws Exception {
        viewModel.getApi().logout();
        return null;
    }

    // An unreachable server still signs out here; the failure is not shown.
    @Override
    public void finish(Object result, Throwable failure) {
        viewModel.setBusy(false);
        viewModel.setUser(null);
        viewModel.setPlaces(java.util.Collections.emptyList());
        viewModel.setAchievements(null);
        viewModel.setReferral(null);
        viewModel.prefs.setGuest(false);
        viewModel.setGuest(false);
        viewModel.setSheet(SheetState.NONE);
        viewModel.setScreen(Screen.Welcome);
    }
}
