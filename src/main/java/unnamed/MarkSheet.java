package unnamed;

// The mark-a-place sheet (MapActions case 4, type "mark").
public final class MarkSheet extends Sheet {
    public static final MarkSheet INSTANCE = new MarkSheet();

    private MarkSheet() {
    }
}
