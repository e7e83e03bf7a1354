package unnamed;

import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationListener;

/**
 * Receives fused orientation updates for a {@link CompassSensor} and publishes the heading on its
 * azimuthState, with the same 30° error limit and 1.5° dead zone as the raw sensor path.
 */
public final class SensorListener implements DeviceOrientationListener {
    public final CompassSensor sensor;

    public SensorListener(CompassSensor sensor) {
        this.sensor = sensor;
    }

    @Override
    public void onDeviceOrientationChanged(DeviceOrientation orientation) {
        CompassSensor s = sensor;
        float heading = orientation.getHeadingDegrees();
        float error = orientation.getHeadingErrorDegrees();
        // The fused heading is already relative to true north, so no declination is added.
        if (!(0f <= error && error <= 30f) || !(Math.abs(heading) <= Float.MAX_VALUE)) {
            s.lastAzimuth = null;
            s.azimuthState.setValue(null);
            return;
        }
        s.updateLowAccuracy(false, true);
        float normalized = (heading % 360f + 360f) % 360f;
        s.lastAzimuth = normalized;
        Float current = (Float) s.azimuthState.getValue();
        if (current == null || Math.abs(((current - normalized + 540f) % 360f) - 180f) >= 1.5f) {
            s.azimuthState.updateState(null, (float) Math.round(normalized) % 360f);
        }
    }
}
