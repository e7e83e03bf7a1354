package unnamed;

/**
 * Clicks that open a picker, by kind: 1 the mark form's photo slot (any image).
 */
public final class PickerAction implements Function0 {
    public final PhotoPicker picker;
    public final int kind;

    public PickerAction(PhotoPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        picker.launch("image/*");
        return l82.a;
    }
}
