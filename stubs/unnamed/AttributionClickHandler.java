// Stand-in for MapLibre Android's MapView.AttributionClickListener (MapView.j), under the renamed
// name AttributionClickHandler: target is the map whose settings it reads, dialogManager the
// attribution dialog holder.
package unnamed;

public final class AttributionClickHandler {
    public final org.maplibre.android.maps.f target;
    public final org.maplibre.android.maps.a dialogManager;

    public AttributionClickHandler(org.maplibre.android.maps.f target, org.maplibre.android.maps.a dialogManager) {
        this.target = target;
        this.dialogManager = dialogManager;
    }
}
