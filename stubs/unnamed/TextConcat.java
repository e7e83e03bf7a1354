package unnamed;

// Stand-in for kotlin's string concatenation of three parts under the renamed name TextConcat; see Helpers.
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String a, String b, String c) {
        return Helpers.concat(a, b, c);
    }
}
