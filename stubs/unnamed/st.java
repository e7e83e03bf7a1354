package unnamed;

// Stand-in for a Compose UI node owner under the obfuscated name st: E0 gives the platform value kept for
// a target (none in the text stand-in).
public class st {
    public static Object E0(st owner, zi target) {
        return null;
    }
}
