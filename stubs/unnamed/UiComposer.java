package unnamed;

// Stand-in for Compose's composer under the renamed name UiComposer (see rr).
public class UiComposer extends Composer {
    UiComposer() {
    }
}
