package unnamed;

// Stand-in for Compose UI's input method session under the obfuscated name as0.
public final class as0 {
    public final android.view.View view;
    public final q6 factory;
    public final ej0 tracker;

    public as0(android.view.View view, q6 factory, ej0 tracker) {
        this.view = view;
        this.factory = factory;
        this.tracker = tracker;
    }
}
