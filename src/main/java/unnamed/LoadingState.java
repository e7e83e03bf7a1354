package unnamed;

// PlaceStatusCoroutine's name for the closed sheet: the same object as SheetHidden.INSTANCE.
public final class LoadingState {
    public static final Sheet INSTANCE = SheetHidden.INSTANCE;

    private LoadingState() {
    }
}
