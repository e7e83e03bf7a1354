package unnamed;

// Stand-in for Compose's compound-key-hash node update under the obfuscated name u1.r: remembers the hash
// in the node group and writes it to the current node through setter.
public final class u1 {
    private u1() {
    }

    public static void r(int hash, rr composer, int value, g9 setter) {
        composer.applyKeyHash(value, setter);
    }
}
