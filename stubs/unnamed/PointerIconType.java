package unnamed;

// Stand-in for Compose UI's PointerIcon (the mouse pointer shape), under the renamed name PointerIconType.
public interface PointerIconType {
}
