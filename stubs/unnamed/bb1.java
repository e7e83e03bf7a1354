package unnamed;

// Stand-in for Compose's MutableIntState under the obfuscated name bb1 (h is getIntValue), between
// IntStateHolder and IntValue so ObservableState passes as one.
public interface bb1 extends IntStateHolder {
    default int h() {
        return getIntValue();
    }
}
