package unnamed;

// Stand-in for Compose's MutableState under the obfuscated name n31, below MutableState and
// NullableState so one state passes every cast (ObservableState is the implementation).
public interface n31 extends MutableState, NullableState, lx1 {
}
