package unnamed;

/**
 * Where DeferredNotify sends its message: target shows it to the user.
 */
public final class NotificationSink {
    public final Target target;

    public NotificationSink(Target target) {
        this.target = target;
    }

    public interface Target {
        void show(String message);
    }
}
