package unnamed;

/**
 * A place as PlaceUiComponents.PlaceRow shows it (the home/work rows): its name, and its point for
 * the tap.
 */
public final class PlaceItem extends Place {
    public PlaceItem(Place place) {
        super(place.id, place.label, place.name, place.point);
    }
}
