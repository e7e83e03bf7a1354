package unnamed;

// Stand-in for the coded payload ScopeInvoker wraps its host in (library not identified), under the
// renamed name ActionPayload.
public final class ActionPayload {
    public final int code;
    public final ScopeHost host;

    public ActionPayload(int code, ScopeHost host) {
        this.code = code;
        this.host = host;
    }
}
