package unnamed;

// The closed sheet (see SheetState for its other names).
public final class SheetHidden extends Sheet {
    public static final SheetHidden INSTANCE = new SheetHidden();

    private SheetHidden() {
    }
}
