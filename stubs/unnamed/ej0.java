package unnamed;

// Stand-in for Compose UI's cursor anchor monitor under the obfuscated name ej0 (built over the host view).
public final class ej0 {
    public final android.view.View view;

    public ej0(android.view.View view) {
        this.view = view;
    }
}
