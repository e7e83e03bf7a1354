package unnamed;

// Stand-in for a Compose material Scaffold with a top bar (title and back button), under the renamed name
// Screens (see UiPrimitives.screen).
public final class Screens {
    private Screens() {
    }

    // (title, onBack, actions, content(padding), composer, changed, defaults)
    public static void scaffold(String title, Object onBack, Object actions, Object content, rr composer, int changed, int defaults) {
        UiPrimitives.screen(composer, title, onBack, content);
    }
}
