package unnamed;

/**
 * A request-integrity or pack-integrity failure with its error code (integrity_device,
 * integrity_session, bad_pack …). It is an ApiException, so the code maps to a message the same
 * way as a server error.
 */
public final class IntegrityException extends ApiException {
    public IntegrityException(String code) {
        super(code);
    }
}
