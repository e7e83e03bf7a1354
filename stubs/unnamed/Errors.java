package unnamed;

// Stand-in for kotlin's require/check/NoSuchElement failure helpers under the renamed name Errors; each throws.
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
