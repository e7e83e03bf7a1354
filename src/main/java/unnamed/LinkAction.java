package unnamed;

/**
 * The terms (kind 0) and privacy (kind 1) links under the sign-up form: opens that legal document.
 */
public final class LinkAction implements Function0 {
    public final Callback openLink;
    public final int kind;

    public LinkAction(Callback openLink, int kind) {
        this.openLink = openLink;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ComposeCalls.call1(openLink, kind == 0 ? "terms" : "privacy");
    }
}
