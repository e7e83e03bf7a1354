package unnamed;

// Stand-in for Compose UI's FocusManager as the text toolbar's actions call it, under the renamed name
// FocusManagerAdapter; the text stand-in moves no focus.
public interface FocusManagerAdapter {
    void clearFocus();

    void setActive(boolean active);

    void moveFocusNext();

    void moveFocusPrevious();
}
