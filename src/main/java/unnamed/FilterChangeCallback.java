package unnamed;

/**
 * The mark form's road/business selector: option 1 shows the business types, option 0 the road
 * objects. The selected type moves to the first type of the new list, so a chip stays selected.
 */
public final class FilterChangeCallback implements UnaryCallback {
    public final n31 filterState;
    public final n31 selectedType;
    public final int kind;

    public FilterChangeCallback(n31 filterState, n31 selectedType, int kind) {
        this.filterState = filterState;
        this.selectedType = selectedType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        boolean business = ((Integer) index).intValue() == 1;
        filterState.setValue(business);
        selectedType.setValue(business ? MarkerRegistry.TYPE_KEYS.get(0) : ReportComposables.PLACE_TYPES.get(0));
        return l82.a;
    }
}
