package unnamed;

/**
 * Clicks that hand on an index or a place, by kind: 0 a cell of FuelComposables.showChipGrid and 1
 * an option of showSegmentedOptions (the index goes to onSelect), 5 "go here" to a point of
 * interest (it becomes the destination).
 */
public final class IndexedAction implements Function0 {
    public final int index;
    public final int kind;
    public final Object target;
    public final Object subject;

    public IndexedAction(int index, int kind, Object onSelect) {
        this.index = index;
        this.kind = kind;
        this.target = onSelect;
        this.subject = null;
    }

    public IndexedAction(int kind, MapViewModel viewModel, PointOfInterest place) {
        this.index = -1;
        this.kind = kind;
        this.target = viewModel;
        this.subject = place;
    }

    @Override
    public final Object a() {
        if (kind == 5) {
            PointOfInterest place = (PointOfInterest) subject;
            ((MapViewModel) target).navigateTo(new Destination(place.name, null, place.position));
        } else {
            ComposeCalls.call1(target, index);
        }
        return l82.a;
    }
}
