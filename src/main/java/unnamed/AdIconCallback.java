package unnamed;

import android.graphics.Bitmap;

import org.maplibre.android.maps.Style;

/**
 * Receives an ad's icon on the main thread: adds it to the style as "ad-<id>" and redraws the ads
 * with it. kind is the caller's tag (RouteOverlay passes 5).
 */
public final class AdIconCallback {
    public final int kind;
    public final RouteOverlay overlay;
    public final AdItem ad;

    public AdIconCallback(int kind, RouteOverlay overlay, AdItem ad) {
        this.kind = kind;
        this.overlay = overlay;
        this.ad = ad;
    }

    public final void onLoaded(Bitmap bitmap) {
        Style style = overlay.style;
        if (overlay.destroyed || style == null || bitmap == null) return;
        style.a(StringConcat.join(ad.id, "ad-"), bitmap);
        overlay.iconLoadedIds.add(ad.id);
        overlay.updateAdsSource();
    }
}
