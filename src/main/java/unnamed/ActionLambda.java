/*
 * Holds one of two zero-argument actions, chosen by stateIndex. Index 0 checks the nickname and
 * phone held in n31 states and starts a ProfileUpdateTask. Any other index reads a request number
 * and a flag from state and starts a StationStatusTask. Each constructor fixes stateIndex and
 * fills the same six fields, so the casts in a() must match the constructor that was used. Both
 * branches mark the MapViewModel busy before passing the task to jz0.N with cx.E(viewModel), and
 * both return l82.a.
 */
package unnamed;

import core.mashi.app.R;

public final class ActionLambda implements ic0 {
    public final int stateIndex;
    public final MapViewModel viewModel;
    public final n31 loadingState;
    public final n31 inputState;
    /**
     * Typed as Object because it holds an n31 when built by the first constructor and a uv1 when
     * built by the second.
     */
    public final Object stateHolder;
    public final n31 navigatorState;

    // Ctor 1: (registrationViewModel, isLoading, nickname, phone, authNavigator)
    public ActionLambda(MapViewModel registrationViewModel, n31 isLoading,
                        n31 nickname, n31 phone, n31 authNavigator) {
        // stateIndex 0 sends a() into the nickname/phone branch, where stateHolder is cast back to
        // n31.
        this.stateIndex = 0;
        this.viewModel = registrationViewModel;
        this.loadingState = isLoading;
        this.inputState = nickname;
        this.stateHolder = phone;
        this.navigatorState = authNavigator;
    }

    // Ctor 2: (isLoading, phoneEvents, verificationContext, codeInput, authEvents)
    public ActionLambda(n31 isLoading, MapViewModel phoneEvents,
                        uv1 verificationContext, n31 codeInput, bb1 authEvents) {
        // stateIndex 1 falls into the default branch of a(), where stateHolder is cast to uv1 and
        // navigatorState to bb1.
        this.stateIndex = 1;
        this.loadingState = isLoading;
        this.viewModel = phoneEvents;
        this.stateHolder = verificationContext;
        this.inputState = codeInput;
        this.navigatorState = authEvents;
    }

    @Override
    public final Object a() {
        int stateIndex = this.stateIndex;
        l82 unit = l82.a;
        n31 navigatorState = this.navigatorState;
        lx1 inputState = this.inputState;
        Object stateHolder = this.stateHolder;
        n31 loadingState = this.loadingState;
        MapViewModel viewModel = this.viewModel;
        switch (stateIndex) {
            case 0:
                lx1 phoneState = (n31) stateHolder;
                n31 navigator = navigatorState;
                // Loading is raised before any check runs, so it is set even when validation below
                // rejects the input.
                loadingState.setValue(Boolean.TRUE);
                dj1 pattern = InputValidator.PATTERN;
                String selectedNicknameString = (String) inputState.getValue();
                // Two nested gates: the nickname must pass isValidNickname and the phone must
                // normalize to non-null. If either fails, nothing else happens and unit is
                // returned.
                if (InputValidator.isValidNickname(selectedNicknameString)) {
                    String phoneStringSelected = (String) phoneState.getValue();
                    if (InputValidator.normalizePhone(phoneStringSelected) != null) {
                        String nicknameString = (String) inputState.getValue();
                        String phoneString = (String) phoneState.getValue();
                        EventHandler authNavigatorend;
                        // Wraps the navigator state with tag 9. Its g() receives the error strings
                        // from the checks below, and the same object is handed to
                        // ProfileUpdateTask.
                        authNavigatorend = new EventHandler(navigator, 9);
                        nicknameString.getClass();
                        phoneString.getClass();
                        // The task starts only when the view model is not busy, has a user and has
                        // a stored "token" preference. Otherwise the call does nothing further.
                        if (!viewModel.isBusy() && viewModel.getUser() != null && viewModel.prefs.q("token") != null) {
                            // The checks repeat on freshly read values. A failure here is reported
                            // through authNavigatorend.g with the matching error string.
                            if (!InputValidator.isValidNickname(nicknameString)) {
                                authNavigatorend.g(viewModel.getString(R.string.err_invalid_nickname));
                            } else {
                                // The normalized phone, not the raw input, is passed on to ProfileUpdateTask.
                                phoneString = InputValidator.normalizePhone(phoneString);
                                if (phoneString == null) {
                                    authNavigatorend.g(viewModel.getString(R.string.err_invalid_phone));
                                } else {
                                    Presence instance = viewModel.getUser();
                                    // maleUser falls back to false if getUser() returns null on
                                    // this second read.
                                    boolean maleUser = (instance != null) && instance.isMale;
                                    // Marked busy before ProfileUpdateTask is handed to jz0.N.
                                    viewModel.setBusy(true);
                                    jz0.N(cx.E(viewModel), null, null,
                                            new ProfileUpdateTask(viewModel, maleUser, authNavigatorend, nicknameString, phoneString, null), 3);
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                uv1 stateDispatcher = (uv1) stateHolder;
                bb1 uiState = (bb1) navigatorState;
                // Nothing happens when the loading state holds no Integer. Otherwise its value is
                // the request number passed to StationStatusTask.
                Number numberOfRequests = (Integer) loadingState.getValue();
                if (numberOfRequests != null) {
                    int request = numberOfRequests.intValue();
                    // inputState is unboxed directly, so in this branch it must hold a non-null
                    // Boolean.
                    boolean stateId = (Boolean) inputState.getValue();
                    int selectedUserId = uiState.h();
                    c0 stateFlow = stateDispatcher.c().c;
                    stateFlow.getClass();
                    // The guard here is isSubmitting() rather than isBusy(), and setBusy(true) is
                    // applied before launching.
                    if (!viewModel.isSubmitting()) {
                        viewModel.setBusy(true);
                        jz0.N(cx.E(viewModel), null, null,
                                new StationStatusTask(viewModel, request, stateId, selectedUserId, stateFlow, null), 3);
                    }
                }
                return unit;
        }
    }
}
