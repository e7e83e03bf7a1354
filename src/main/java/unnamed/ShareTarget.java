package unnamed;

// What MapViewModel.setPendingIntent hands to the activity (ActionSuspendLambda tag 0): every
// PendingAction, and an OpenLocationRequest, which that handler does not open.
public interface ShareTarget {
}
