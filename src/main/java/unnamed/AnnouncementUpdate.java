/*
 * Keeps the view model, announcement and flags of one AnnouncementCard call so that f can replay
 * it with the composer it receives.
 */
package unnamed;

/**
 * Restart lambda of the announcement card, by kind: 3 PlaceUiComponents.AnnouncementCard.
 */
public final class AnnouncementUpdate implements mc0 {
    public final MapViewModel viewModel;
    public final Announcement ad;
    public final int changed;
    public final int kind;

    public AnnouncementUpdate(MapViewModel viewModel, Announcement ad, int changed, int kind) {
        this.viewModel = viewModel;
        this.ad = ad;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The saved changed flags, with the lowest bit set, go through sk0.T; changedFlags is
        // ignored.
        PlaceUiComponents.AnnouncementCard(viewModel, ad, (rr) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
