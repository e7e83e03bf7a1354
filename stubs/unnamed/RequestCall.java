package unnamed;

// Stand-in for a Google Play services remote call body (kind 19: check location settings) under the
// renamed name RequestCall.
public final class RequestCall {
    public final int kind;
    public final Object request;

    public RequestCall(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }
}
