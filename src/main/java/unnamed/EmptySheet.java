package unnamed;

// Holds the closed sheet under ActionRunner's name (see SheetState).
public final class EmptySheet {
    public static final Sheet INSTANCE = SheetHidden.INSTANCE;

    private EmptySheet() {
    }
}
