package unnamed;

// Stand-in for Compose UI's map of PointerInputChanges by pointer id under the renamed name
// PointerChangeMap.
public class PointerChangeMap {
}
