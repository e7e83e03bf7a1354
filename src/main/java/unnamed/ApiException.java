package unnamed;

/**
 * A failed API call, carrying the server's error code ("offline" when the server was not
 * reached). MapViewModel maps the code to a message.
 */
public class ApiException extends RuntimeException {
    public final String code;
    public final int status;

    public ApiException(String code) {
        this(code, 0);
    }

    public ApiException(String code, int status) {
        super(code);
        this.code = code;
        this.status = status;
    }

    public final String getErrorCode() {
        return code;
    }
}
