/*
 * When the notify flag is set, get() passes the stored message to sink.target.show; otherwise it
 * shows nothing. Either way it returns l82.a, and the constructor hands 0 to LambdaBase.
 */
package unnamed;

public final class DeferredNotify extends LambdaBase implements FloatSupplier {
    public final boolean notify;
    public final NotificationSink sink;
    public final String message;

    public DeferredNotify(boolean shouldNotify, NotificationSink sink, String defaultMessage) {
        super(0);
        this.notify = shouldNotify;
        this.sink = sink;
        this.message = defaultMessage;
    }

    @Override
    public final Object get() {
        if (notify) {
            String message = this.message;
            sink.target.show(message);
        }
        return l82.a;
    }
}
