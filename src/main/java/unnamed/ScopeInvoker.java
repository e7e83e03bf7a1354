/*
 * One-argument function whose behavior is chosen by kind. Kind 0 casts the argument to Event and
 * returns ActionPayload(5, host); any other kind casts it to Millis, closes the host and returns
 * NoResult.INSTANCE.
 */
package unnamed;

public final class ScopeInvoker extends ArityLambda implements UnaryFunction {
    public final int kind;
    public final ScopeHost host;

    public ScopeInvoker(ScopeHost host, int n) {
        super(1);
        this.kind = n;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        int n = this.kind;
        ScopeHost scopeHost = this.host;
        switch (n) {
            case 0: {
                Event event = (Event) p1;
                return new ActionPayload(5, scopeHost);
            }
            default: {
                long l = ((Millis) p1).value;
                scopeHost.close();
                return NoResult.INSTANCE;
            }
        }
    }
}
