package unnamed;

/**
 * PlaceUiComponents' shared composable lambdas: the default leading slot of ToolbarWithBack, which
 * draws nothing.
 */
public final class ComposableSingletons {
    public static final mc0 defaultLeadingIcon = new EmptySlot();

    private ComposableSingletons() {
    }

    static final class EmptySlot implements mc0 {
        @Override
        public Object f(Object composer, Object changed) {
            return l82.a;
        }
    }
}
