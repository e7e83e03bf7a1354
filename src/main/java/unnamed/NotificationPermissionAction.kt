package unnamed

// Ask for POST_NOTIFICATIONS before the navigation notification (MapViewModel.startNavigation).
object NotificationPermissionAction : PendingAction()
