package unnamed;

/**
 * Semantics of the messages that appear after an action (13 the issue reference, 14 a field error,
 * 20 the request error box): a polite live region, so screen readers announce them.
 */
public final class SemanticsAction implements kc0, Callback {
    public final int kind;

    public SemanticsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        // SemanticsPropertyReceiver.liveRegion = LiveRegionMode.Polite
        ((SemanticsConfig) receiver).values.put("liveRegion", "Polite");
        return l82.a;
    }

    @Override
    public void onResult(Result result) {
        g(result);
    }
}
