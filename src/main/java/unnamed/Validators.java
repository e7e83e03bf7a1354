package unnamed;

/**
 * ScreenUtils' name for InputValidator; the checks are InputValidator's own.
 */
public final class Validators extends InputValidator {
    private Validators() {
    }
}
