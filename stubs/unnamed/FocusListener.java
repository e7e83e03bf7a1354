package unnamed;

// Stand-in for Compose UI's FocusEventModifierNode under the renamed name FocusListener.
public interface FocusListener {
    void onFocusEvent(FocusMode state);
}
