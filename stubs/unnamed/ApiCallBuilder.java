package unnamed;

// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.Builder under the renamed name
// ApiCallBuilder: enabled is autoResolveMissingFeatures, body the remote call, code the method key.
public final class ApiCallBuilder {
    public boolean enabled;
    public RequestCall body;
    public int code;

    public Call build() {
        return new Call(body, enabled, code);
    }

    // TaskApiCall
    public static final class Call {
        public final RequestCall body;
        public final boolean enabled;
        public final int code;

        public Call(RequestCall body, boolean enabled, int code) {
            this.body = body;
            this.enabled = enabled;
            this.code = code;
        }
    }
}
