package unnamed;

// Stand-in for Compose UI's AndroidPointerIconType (a system pointer by its android type code).
public final class SystemPointerIcon implements PointerIconType {
    public final int typeCode;

    public SystemPointerIcon(int typeCode) {
        this.typeCode = typeCode;
    }
}
