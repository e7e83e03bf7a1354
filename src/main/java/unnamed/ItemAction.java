package unnamed;

/**
 * Taps on a list item, by kind: 2 an announcement card (PlaceUiComponents.AnnouncementCard) opens
 * the announcements, which marks them read. DeferredAction's map-item kinds are its area's to add.
 */
public final class ItemAction implements Function0 {
    public final MapViewModel viewModel;
    public final Object item;
    public final int kind;

    public ItemAction(MapViewModel viewModel, Object item, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 2 && item instanceof Announcement) {
            viewModel.openAnnouncements();
            return l82.a;
        }
        throw new IllegalStateException("ItemAction kind " + kind);
    }
}
