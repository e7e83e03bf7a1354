package unnamed;

// Stand-in for a Compose foundation feature flag under the obfuscated name qy1: a turns on the cursor
// anchor tracking job of a text input session; the text stand-in has no cursor to track.
public final class qy1 {
    public static boolean a = false;

    private qy1() {
    }
}
