package unnamed;

import android.Manifest;

/**
 * The location-settings check's task callbacks (MapActions kind 0), by kind: 3 on success asks for
 * the location permissions (the launcher's result goes to ScreenActionDispatcher kind 1); 4 on
 * failure runs the screen's fallback click.
 */
public final class TaskCallback implements Function1 {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        if (kind == 3) {
            ((PhotoPicker) target).launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION});
        } else {
            ComposeCalls.call0(target);
        }
        return l82.a;
    }
}
