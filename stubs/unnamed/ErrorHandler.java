package unnamed;

// Stand-in for the error sink of a quiet close under the renamed name ErrorHandler: the error is dropped.
public final class ErrorHandler {
    public static void handle(Throwable e) {
    }
}
