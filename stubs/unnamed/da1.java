package unnamed;

// Stand-in for kotlin's Pair as the password field uses it (d the "show" label, e the "hide" label),
// under the obfuscated name da1.
public class da1 {
    public final Object d;
    public final Object e;

    public da1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
