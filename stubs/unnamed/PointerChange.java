package unnamed;

// Stand-in for Compose UI's PointerInputChange under the renamed name PointerChange: only its
// consumed flag.
public class PointerChange {
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
