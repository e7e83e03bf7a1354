package unnamed;

// Stand-in for Compose's MutableState under the renamed name MutableValueState (see n31).
public interface MutableValueState extends n31 {
}
