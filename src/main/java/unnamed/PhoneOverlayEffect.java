package unnamed;

/**
 * The phone-call overlay's resume effect result (ScreenActionDispatcher kind 0): on pause the "phone"
 * overlay is turned off again (PhoneStateObserver).
 */
public final class PhoneOverlayEffect extends ActiveSession {
    public final PhoneSession session;

    public PhoneOverlayEffect(PhoneSession session, MapViewModel viewModel) {
        super(viewModel);
        this.session = session;
    }
}
