package unnamed;

// Stand-in for a compiled composable lambda of three arguments (receiver or value, composer, changed
// flags), under the renamed name ComposableContent2: kotlin's Function3 (see nc0).
public interface ComposableContent2 extends nc0 {

    // The name a library-looking render() of a composable lambda goes by (ComposableContent): the same
    // call as invoke/c, round the cycle.
    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
