package unnamed;

// Stand-in for the Kotlin compiler's string-template helper under the renamed name StringConcat:
// join(value, prefix) is "$prefix$value".
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }
}
