package unnamed;

// Stand-in for a Compose material Scaffold with a top bar under the renamed name ManeuverIcon (the voice
// screen's name for Screens.scaffold).
public final class ManeuverIcon {
    private ManeuverIcon() {
    }

    // (title, onBack, actions, content(padding), composer, changed, defaults)
    public static void screen(String title, Object onBack, Object actions, Object content, rr composer, int changed, int defaults) {
        Screens.scaffold(title, onBack, actions, content, composer, changed, defaults);
    }
}
