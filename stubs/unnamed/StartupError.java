package unnamed;

// Stand-in for androidx.startup.StartupException under the renamed name StartupError (the real one is
// final, so this is its own RuntimeException with the same role).
public class StartupError extends RuntimeException {
    public StartupError(Throwable cause) {
        super(cause);
    }

    public StartupError(String message) {
        super(message);
    }
}
