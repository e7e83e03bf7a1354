package unnamed;

// ActionSuspendLambda's name for the notification-permission request: the Kotlin object
// NotificationPermissionAction, so equals() matches the one instance MapViewModel sets.
public final class NotificationPermission {
    public static final PendingAction instance = NotificationPermissionAction.INSTANCE;

    private NotificationPermission() {
    }
}
