/*
 * Stores one text row's text and flags so the matching PlaceUiComponents row can be invoked again
 * with them.
 */
package unnamed;

/**
 * Restart lambda of PlaceUiComponents' text-only rows, by kind: 3 OfflineBanner, 4 SectionHeader.
 */
public final class BannerUpdate implements mc0 {
    public final int changed;
    public final int kind;
    public final String text;

    public BannerUpdate(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Only kind 3 picks OfflineBanner; every other kind, not just 4, draws SectionHeader. Both
        // get the stored flags with bit 0 set, not the flags passed in.
        if (kind == 3) {
            PlaceUiComponents.OfflineBanner(text, (rr) composer, sk0.T(changed | 1));
        } else {
            PlaceUiComponents.SectionHeader(text, (rr) composer, sk0.T(changed | 1));
        }
        return l82.a;
    }
}
