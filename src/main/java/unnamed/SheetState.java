package unnamed;

/**
 * Holds the closed sheet under ActionDispatcher's name. One object serves every name for it:
 * SheetState.NONE, SheetHidden.INSTANCE, LoadingState.INSTANCE and ClosedSheet (MapViewModel.kt).
 */
public final class SheetState {
    public static final Sheet NONE = SheetHidden.INSTANCE;

    private SheetState() {
    }
}
