package unnamed;

/**
 * One HTTP answer from the backend: status code and parsed JSON body.
 */
public final class ApiResponse {
    public final int status;
    public final Object body;

    public ApiResponse(int status, Object body) {
        this.status = status;
        this.body = body;
    }
}
