package unnamed;

// Stand-in for Compose foundation's ScrollState under the renamed name ListMeasureState: range (indexState),
// offset (offsetState) and viewport (scrollIndexState) as the first-commit ListMeasurePolicy writes them.
public final class ListMeasureState implements ScrollPosition, BoxWithConstraintsMeasurePolicy {
    public final MutableIntState indexState = (MutableIntState) IntStateFactory.create(Integer.MAX_VALUE);
    public final MutableIntState offsetState = (MutableIntState) IntStateFactory.create(0);
    public final MutableIntState scrollIndexState = (MutableIntState) IntStateFactory.create(0);
    public final MapHost interactions = new MapHost();

    // rememberScrollState()
    public static ListMeasureState remember(rr composer) {
        Object state = composer.K();
        if (state == mr.a) {
            state = new ListMeasureState();
            composer.d0(state);
        }
        return (ListMeasureState) state;
    }
}
