package unnamed;

// Stand-in for the focusable Compose host view under the renamed name FocusView, as ActionDispatcher's
// cases 1 and 2 call it (a View implementing it supplies the first three).
public interface FocusView {
    boolean isFocused();

    boolean hasFocus();

    void clearFocus();

    Object getFocusState();
}
