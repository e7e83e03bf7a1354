package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineStart under the obfuscated name hw; start() is kotlinx's value.
public enum hw {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public kotlinx.coroutines.CoroutineStart start() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
