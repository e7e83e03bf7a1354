package unnamed;

import java.util.List;

/**
 * The support list's lazy-list body: the intro, the new-request button (onClose, the caller's
 * "show the form"), then the loading line, the error with a retry, the empty line or one row per
 * request (subject, status and last change; a click opens it), and a refresh button once loaded.
 */
public final class SupportDetailBody implements kc0, Callback {
    public final AppViewModel model;
    public final Action onClose;
    public final MutableValue selectedIdState;
    public final IntValue refreshCounter;
    public final MutableValue loadingState;
    public final MutableValue ticketsState;
    public final MutableValue statusState;
    public final AppColors colors;
    public final Callback onOpenRequest;
    public final MutableValue errorState;

    public SupportDetailBody(AppViewModel model, Action onClose, MutableValue selectedIdState, IntValue refreshCounter, MutableValue loadingState,
            MutableValue ticketsState, MutableValue statusState, AppColors colors, Callback onOpenRequest, MutableValue errorState) {
        this.model = model;
        this.onClose = onClose;
        this.selectedIdState = selectedIdState;
        this.refreshCounter = refreshCounter;
        this.loadingState = loadingState;
        this.ticketsState = ticketsState;
        this.statusState = statusState;
        this.colors = colors;
        this.onOpenRequest = onOpenRequest;
        this.errorState = errorState;
    }

    @Override
    public Object g(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        MapViewModel viewModel = (MapViewModel) model;
        scope.item(null, null, new ComposableLambda(-1300101823, true, new ScreenContentLambda(viewModel, 18)));
        scope.item(null, null, new ComposableLambda(-1300101824, true, new AccountContent(viewModel, (ic0) onClose, 1)));
        List tickets = (List) ticketsState.getValue();
        String error = (String) errorState.getValue();
        if (error != null) {
            scope.item(null, null, new ComposableLambda(-1300101825, true, new NavigationContent(viewModel, error, refreshCounter, 7)));
        } else if (tickets == null || (Boolean) loadingState.getValue() && statusState.getValue() == LoadStatus.loading) {
            scope.item(null, null, new ComposableLambda(-1300101826, true, new ScreenContentLambda(viewModel, 19)));
        } else if (tickets.isEmpty()) {
            scope.item(null, null, new ComposableLambda(-1300101827, true, new ScreenContentLambda(viewModel, 20)));
        } else {
            for (Object ticket : tickets) {
                scope.item(((SupportTicket) ticket).id, null, new ComposableLambda(-1300101828, true, new TicketRow(this, (SupportTicket) ticket)));
            }
        }
        if (statusState.getValue() != LoadStatus.loading) {
            // Kind 6 casts its first input to StateHolder, which no state is; RefreshClick does not
            // read it, so none is passed.
            scope.item(null, null, new ComposableLambda(-1300101829, true, new NavigationContent(viewModel, (Object) null, refreshCounter, 6)));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** One request of the list: its subject (a click opens it), then its status and last change. */
    public static final class TicketRow implements ComposableContent2 {
        public final SupportDetailBody body;
        public final SupportTicket ticket;

        public TicketRow(SupportDetailBody body, SupportTicket ticket) {
            this.body = body;
            this.ticket = ticket;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            rr composer = (rr) composerArg;
            if (((Integer) changedArg & 0x11) == 16 && composer.B()) {
                composer.P();
                return l82.a;
            }
            Action open = () -> ComposeCalls.call1(body.onOpenRequest, ticket.id);
            ComposeUtils.ShowChip(ticket.subject, open, androidx.compose.foundation.layout.b.a, null, 0L, composer, 384, 24);
            String status = ScreenUtils.getStatusLabel(body.model, ticket.status);
            ComposeUtils.ShowCaption(status + " · " + ScreenUtils.formatTimestamp(ticket.updatedAt, body.model.language()), null, composer, 0);
            return l82.a;
        }
    }
}
