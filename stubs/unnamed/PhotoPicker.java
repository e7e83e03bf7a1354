package unnamed;

// Stand-in for androidx.activity's ActivityResultLauncher under the renamed name PhotoPicker: launch
// starts the contract's activity; requestPermission is the name the notification-permission launcher
// is called by (ActionSuspendLambda).
public abstract class PhotoPicker {
    public abstract void launch(Object input);

    public final void requestPermission(String permission) {
        launch(permission);
    }
}
