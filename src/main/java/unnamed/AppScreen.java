package unnamed;

/**
 * Another name the Java screens use for Screen; its constants are Screen's own.
 */
public final class AppScreen {
    public static final Screen Map = Screen.Map;

    private AppScreen() {
    }
}
