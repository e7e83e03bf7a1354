package unnamed;

// Stand-in for Compose's MutableState under the renamed name StateCell (see n31).
public interface StateCell extends n31 {
}
