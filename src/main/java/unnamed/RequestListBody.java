/*
 * Builds the lazy list of one support request and sends replies to it. g reads detailsState and
 * errorState on each call and emits the items. Each item is a Part that reads the same shared
 * states when it composes, so a finished send that writes detailsState, replyState, sendingState
 * or noticeState is reflected in the list. sendReply launches the reply on scope through
 * SupportCall and is reached from the reply box's button.
 */
package unnamed;

/**
 * One request's lazy-list body: until it loads, the error with a retry or the loading line; then
 * its subject and status, one bubble per message (oldest first) and the reply box with its send
 * button.
 */
public final class RequestListBody implements kc0, Callback {
    public final AppViewModel model;
    public final int requestId;
    public final IntValue refreshCounter;
    public final MutableValue detailsState;
    public final MutableValue errorState;
    public final MutableValue replyState;
    public final MutableValue sendingState;
    public final MutableValue noticeState;
    public final TaskScope scope;

    public RequestListBody(AppViewModel model, int requestId, IntValue refreshCounter, MutableValue detailsState, MutableValue errorState,
            MutableValue replyState, MutableValue sendingState, MutableValue noticeState, TaskScope scope) {
        this.model = model;
        this.requestId = requestId;
        this.refreshCounter = refreshCounter;
        this.detailsState = detailsState;
        this.errorState = errorState;
        this.replyState = replyState;
        this.sendingState = sendingState;
        this.noticeState = noticeState;
        this.scope = scope;
    }

    @Override
    public Object g(Object scopeArg) {
        // The error and loading items are built with the MapViewModel form of the model, so model
        // must be one for this cast to hold.
        ListScope list = (ListScope) scopeArg;
        MapViewModel viewModel = (MapViewModel) model;
        RequestDetails details = (RequestDetails) detailsState.getValue();
        String error = (String) errorState.getValue();
        // Without details only one item shows: the error with its retry when errorState is set,
        // else the loading line; once details exist, any leftover error is ignored.
        if (details == null) {
            if (error != null) {
                list.item(null, null, new ComposableLambda(-1412200101, true, new NavigationContent(viewModel, error, refreshCounter, 7)));
            } else {
                list.item(null, null, new ComposableLambda(-1412200102, true, new ScreenContentLambda(viewModel, 21)));
            }
            return kotlin.Unit.INSTANCE;
        }
        // The header and reply box pass a null key, while each message bubble is keyed by its
        // message id.
        list.item(null, null, new ComposableLambda(-1412200103, true, new Part(this, details, null)));
        for (SupportMessage message : details.items) {
            list.item(message.id, null, new ComposableLambda(-1412200104, true, new Part(this, details, message)));
        }
        list.item(null, null, new ComposableLambda(-1412200105, true, new Part(this, details, null, true)));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sends the reply: a blank one shows the reply error; otherwise the request comes back with the
     * new message, the box empties, and a failure shows its message under the box.
     */
    public void sendReply() {
        // The text is trimmed before the checks, so a reply of only spaces counts as empty, and
        // the trimmed text is what gets sent.
        String text = ((String) replyState.getValue()).trim();
        // A send already in flight turns a second tap into a no-op, with no notice shown.
        if ((Boolean) sendingState.getValue()) {
            return;
        }
        if (text.isEmpty()) {
            noticeState.setValue(model.text(R.string.support_reply_invalid));
            return;
        }
        // sendingState goes true before the call and the old notice is cleared; the callback sets
        // it back to false after both success and failure.
        sendingState.setValue(Boolean.TRUE);
        noticeState.setValue(null);
        SupportCall.run(scope, c -> model.api().replyTicket(requestId, text), result -> {
            // The callback receives either a Throwable or the updated request; on failure the
            // typed reply stays in the box so it can be sent again.
            if (result instanceof Throwable) {
                noticeState.setValue(SupportCall.message(model, (Throwable) result));
            } else {
                // The returned request replaces the shown one, which makes g emit the list again
                // with the new message.
                detailsState.setValue(result);
                replyState.setValue("");
            }
            sendingState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** One item: the header (no message), a message bubble, or the reply box. */
    public static final class Part implements ComposableContent2 {
        public final RequestListBody body;
        public final RequestDetails details;
        public final SupportMessage message;
        public final boolean replyBox;

        public Part(RequestListBody body, RequestDetails details, SupportMessage message) {
            this(body, details, message, false);
        }

        public Part(RequestListBody body, RequestDetails details, SupportMessage message, boolean replyBox) {
            this.body = body;
            this.details = details;
            this.message = message;
            this.replyBox = replyBox;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            rr composer = (rr) composerArg;
            // Only the masked value 16 together with a true composer.B() takes this early return;
            // any other flag pattern draws the item.
            if (((Integer) changedArg & 0x11) == 16 && composer.B()) {
                composer.P();
                return l82.a;
            }
            AppViewModel model = body.model;
            // replyBox is checked first because the reply Part also has a null message and would
            // otherwise be drawn as the header.
            if (replyBox) {
                // The field shows noticeState as its error text, so both the blank-reply notice
                // and send failures appear under the box.
                Widgets.textField((String) body.replyState.getValue(), new SetValueAction(body.replyState, 16), model.text(R.string.support_you), null, 0,
                        false, false, false, (String) body.noticeState.getValue(), null, 0, null, null, composer, 0, 0, 7800);
                Action send = () -> {
                    body.sendReply();
                    return kotlin.Unit.INSTANCE;
                };
                // The sending flag is passed to the button, and sendReply also returns early while
                // it is true.
                Widgets.primaryButton(model.text(R.string.send), send, androidx.compose.foundation.layout.b.a, null, true,
                        (Boolean) body.sendingState.getValue(), composer, 384, 24);
            } else if (message != null) {
                ScreenUtils.SupportMessageBubble(model, message.fromTeam, message.body, message.sentAt, (ComposerState) composer, 0);
            } else {
                Widgets.heading(details.subject, null, composer, 0, 2);
                ComposeUtils.ShowCaption(ScreenUtils.getStatusLabel(model, details.status), null, composer, 0);
            }
            return l82.a;
        }
    }
}
