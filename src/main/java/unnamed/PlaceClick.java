package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The route sheet's "save as" chips, by kind: 0 home and 1 work (saved on the server under that
 * label), 2 favourite (kept on the device); 3 removes the place from the favourites (the delete
 * button of a favourite's row in the places list).
 */
public final class PlaceClick implements Function0 {
    public final MapViewModel viewModel;
    public final Place place;
    public final int kind;

    public PlaceClick(MapViewModel viewModel, Place place, int kind) {
        this.viewModel = viewModel;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Destination target = place instanceof Destination ? (Destination) place
                : new Destination(place.title, place.subtitle, place.point);
        switch (kind) {
            case 0:
                viewModel.savePlace("home", target);
                break;
            case 1:
                viewModel.savePlace("work", target);
                break;
            case 2:
            case 3: {
                // Favourites stay unique by point; the newest comes first.
                List<Destination> list = new ArrayList<>();
                if (kind == 2) {
                    list.add(target);
                }
                for (Destination saved : viewModel.getFavorites()) {
                    if (!saved.point.equals(target.point)) {
                        list.add(saved);
                    }
                }
                viewModel.prefs.saveFavorites(list);
                viewModel.setFavorites(list);
                break;
            }
            default:
                throw new IllegalStateException("PlaceClick kind " + kind);
        }
        return l82.a;
    }
}
