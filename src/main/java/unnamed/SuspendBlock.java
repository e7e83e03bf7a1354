package unnamed;

/**
 * Suspend blocks launched by several callers, by kind: 9 deletes the account with the typed password
 * (MapActions kind 6: on success the account's data is cleared and the welcome screen opens as on
 * sign-out; on failure the message goes to the form's error state); 13 from NavService keeps the
 * navigation notification showing EaseApp.statusText. Kinds 1 (ActionSuspendLambda) and 13 from
 * PackDownloadJob are their callers' to add.
 */
public final class SuspendBlock implements Block2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SuspendBlock(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public SuspendBlock(Object first, Object second, Object continuation, int kind) {
        this(first, second, null, continuation, kind);
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        if (kind == 13 && first instanceof core.mashi.app.EaseApp) {
            // NavService: every new status line replaces the navigation notification (id 7) until the
            // service's scope is cancelled.
            core.mashi.app.EaseApp app = (core.mashi.app.EaseApp) first;
            core.mashi.app.nav.NavService service = (core.mashi.app.nav.NavService) second;
            android.app.NotificationManager notifier = (android.app.NotificationManager) third;
            return app.statusText.flow.collect((value, frame) -> {
                notifier.notify(7, service.buildNotification((String) value));
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) continuation);
        }
        if (kind != 9) {
            throw new IllegalStateException("SuspendBlock kind " + kind);
        }
        MapViewModel viewModel = (MapViewModel) first;
        String password = (String) second;
        EventHandler onError = (EventHandler) third;
        return new GuidanceTask() {
            @Override
            public Object work() throws Exception {
                viewModel.getApi().deleteAccount(password);
                return null;
            }

            @Override
            public void finish(Object result, Throwable failure) {
                if (failure != null) {
                    viewModel.setBusy(false);
                    onError.invoke(viewModel.errorMessage(failure));
                    return;
                }
                new ClearAccount(viewModel, null).finish(null, null);
            }
        }.invoke(scope, continuation);
    }
}
