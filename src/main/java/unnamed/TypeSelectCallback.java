package unnamed;

/**
 * A type chip's click on the mark form: selects the chip's type.
 */
public final class TypeSelectCallback implements Function0 {
    public final String type;
    public final n31 selectedType;
    public final int kind;

    public TypeSelectCallback(String type, n31 selectedType, int kind) {
        this.type = type;
        this.selectedType = selectedType;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        selectedType.setValue(type);
        return l82.a;
    }
}
