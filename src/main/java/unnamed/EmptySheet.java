package unnamed;

// Holds the report sheet under ActionRunner's name (kind 0 opens it from a station's "update status").
public final class EmptySheet {
    public static final Sheet INSTANCE = ReportSheet.INSTANCE;

    private EmptySheet() {
    }
}
