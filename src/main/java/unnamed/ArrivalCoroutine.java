package unnamed;

/**
 * Ends guidance a while after arrival, once the arrival prompt has been spoken and seen; nothing
 * happens if the trip was ended or replaced meanwhile.
 */
public final class ArrivalCoroutine extends GuidanceTask {
    /** Ten seconds between arriving and closing the trip. */
    public static final long CLOSE_DELAY_MS = 10_000L;

    public final MapViewModel model;
    public final ArrivalPredictor session;
    public final int kind;

    public ArrivalCoroutine(MapViewModel model, ArrivalPredictor session, Object completion, int kind) {
        this.model = model;
        this.session = session;
        this.kind = kind;
    }

    // The wait runs on the main looper, as a delay on the main dispatcher would.
    @Override
    public boolean start() {
        MAIN.postDelayed(() -> finish(null, null), CLOSE_DELAY_MS);
        return false;
    }

    @Override
    public Object work() {
        return null;
    }

    @Override
    public void finish(Object result, Throwable failure) {
        if (model.navSession == session) {
            model.stopNavigation();
        }
    }
}
