package unnamed;

// Stand-in for kotlin.LazyThreadSafetyMode under the renamed name LazyMode.
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
