package unnamed;

// Stand-in for Compose foundation's rememberLazyListState, under the renamed name ListStates.
public final class ListStates {
    private ListStates() {
    }

    public static ListState remember(rr composer) {
        Object state = composer.K();
        if (state == mr.a) {
            state = new ListState();
            composer.d0(state);
        }
        return (ListState) state;
    }
}
