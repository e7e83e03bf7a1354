package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;

import core.mashi.app.EaseApp;

/**
 * Turns rotation-vector readings into a smoothed heading in degrees, [0, 360) or null when
 * unusable, and raises a low-accuracy flag from magnetometer accuracy.
 */
public final class CompassSensor implements SensorEventListener {

    public final EaseApp app;
    public final SensorManager sensorManager;
    public final DisplayManager displayManager;
    public final Sensor rotationSensor;
    public final Sensor magnetometer;
    public final LocationClient client;
    public final SensorListener listener;

    public final StateValue azimuthState;
    public final StateValue azimuthStateView;
    public final StateValue lowAccuracyState;
    public final StateValue lowAccuracyStateView;

    public boolean started = false;
    public boolean rotationSensorRegistered = false;
    public boolean magnetometerRegistered = false;
    public boolean active = false;
    public boolean rotationVectorMode = false;

    public long lowAccuracySinceMs = 0L;
    public float declination = 0f;
    public Float lastAzimuth = null;

    public final float[] rotationMatrix = new float[9];
    public final float[] remappedMatrix = new float[9];
    public final float[] orientationAngles = new float[3];

    /**
     * Fraction of the angular gap closed per sample; 0.18 moves 350° toward 10° to 353.6°.
     */
    private static final float SMOOTH = 0.18f;
    private static final float DEAD_ZONE_DEG = 1.5f;
    private static final float TILT_THRESHOLD = 0.55f;
    private static final int LOW_ACCURACY_GRACE_MS = 20_000;

    public CompassSensor(EaseApp app) {
        this.app = app;
        this.sensorManager = app.getSystemService(SensorManager.class);
        this.displayManager = app.getSystemService(DisplayManager.class);

        // Prefer the rotation vector, fall back to the geomagnetic rotation vector
        Sensor rotation = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
        // Used only when the device has no plain rotation vector sensor.
        if (rotation == null && sensorManager != null) {
            rotation = sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR);
        }
        this.rotationSensor = rotation;
        this.magnetometer = sensorManager != null
                ? sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                : null;

        // Without available play services, or on any failure, the client stays null
        Object fusedClient;
        try {
            if (AvailabilityChecker.instance.checkAvailability(app, MinApkVersion.value) == 0) {
                fusedClient = new LocationClient(app, null, LocationPriority.DEFAULT, MainLooperHolder.looper, ApiOptions.DEFAULT);
            } else {
                fusedClient = null;
            }
        } catch (Throwable e) {
            fusedClient = new FailureResult(e);
        }
        // A failure while building the client is treated like missing play services.
        this.client = (LocationClient) (fusedClient instanceof FailureResult ? null : fusedClient);
        this.listener = new SensorListener(this);
        this.azimuthState = LiveDataFactory.create(null);
        // The view fields refer to the same objects as the writable states.
        this.azimuthStateView = azimuthState;
        this.lowAccuracyState = LiveDataFactory.create(false);
        this.lowAccuracyStateView = lowAccuracyState;
    }

    /**
     * The registered flags keep each sensor from being registered twice across repeated calls.
     */
    public void start() {
        active = true;
        rotationVectorMode = false;
        SensorManager sm = sensorManager;
        Sensor rv = rotationSensor;
        if (rv != null && !rotationSensorRegistered) {
            rotationSensorRegistered = true;
            sm.registerListener(this, rv, SensorManager.SENSOR_DELAY_UI);
        }
        Sensor mg = magnetometer;
        if (!magnetometerRegistered && mg != null) {
            magnetometerRegistered = true;
            // The magnetometer only feeds the accuracy flag, so the slower rate is enough.
            sm.registerListener(this, mg, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (!started) return;
        started = false;

        LocationClient c = client;
        if (c != null) {
            // Failures here are swallowed so that sensor unregistration and state reset below
            // still run.
            try {
                SensorListener callback = listener;
                String simpleName = SensorListener.class.getSimpleName();
                Checks.checkNotNull("Listener must not be null", callback);
                if (TextUtils.isEmpty(simpleName)) {
                    throw new IllegalArgumentException("Listener type must not be empty");
                }
                PendingTask task = c.unregisterListener(new ListenerKey(simpleName, callback), 2440);
                TaskExecutor executor = TaskExecutor.DIRECT;
                TaskContinuation continuation = TaskContinuation.INSTANCE;
                PendingTask chained = new PendingTask();
                task.listeners.add(new ContinuationEntry(executor, continuation, chained));
                task.notifyListeners();
            } catch (Throwable ignored) {
            }
        }

        if (rotationSensorRegistered || magnetometerRegistered) {
            SensorManager sm = sensorManager;
            if (sm != null) {
                // A single call removes this listener from both sensors.
                sm.unregisterListener(this);
            }
        }

        // Clearing lastAzimuth makes the next reading after a restart start unsmoothed.
        rotationSensorRegistered = false;
        magnetometerRegistered = false;
        active = false;
        rotationVectorMode = false;
        lowAccuracySinceMs = 0L;
        lastAzimuth = null;
        azimuthState.setValue(null);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Magnetometer events never produce a heading, only the accuracy flag.
        boolean isMagnetometer = event.sensor != null && event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD;
        if (isMagnetometer) {
            int acc = event.accuracy;
            updateLowAccuracy(acc <= SensorManager.SENSOR_STATUS_ACCURACY_LOW, acc >= SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM);
            return;
        }

        if (rotationVectorMode) {
            float[] values = event.values;
            if (values.length < 3) return;
            var ok = true;
            // The comparison is false for NaN and infinities, so those readings are dropped.
            for (float v : values) {
                if (!(Math.abs(v) <= Float.MAX_VALUE)) { ok = false; break; }
            }
            if (!ok) return;
            computeAzimuth(event.values, declination);
        } else {
            // values[4] holds the estimated heading accuracy in radians, -1 when unavailable
            Float heading = null;
            float[] values = event.values;
            if (4 < values.length) {
                float raw = values[4];
                if (raw != -1f) {
                    heading = raw;
                }
                if (heading != null) {
                    heading = (float) Math.toDegrees(heading);
                }
            }

            // Below medium accuracy the heading and smoothing history are both discarded.
            if (event.accuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                lastAzimuth = null;
                azimuthState.setValue(null);
            } else if (heading == null || 0f <= heading && heading <= 30f) {
                var valid = event.values.length >= 3;
                if (valid) {
                    for (float v : event.values) {
                        if (!(Math.abs(v) <= Float.MAX_VALUE)) { valid = false; break; }
                    }
                }
                if (!valid) {
                    lastAzimuth = null;
                    azimuthState.setValue(null);
                } else {
                    computeAzimuth(event.values, declination);
                }
            } else {
                lastAzimuth = null;
                azimuthState.setValue(null);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (sensor != null && sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            updateLowAccuracy(accuracy <= SensorManager.SENSOR_STATUS_ACCURACY_LOW,
                    accuracy >= SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM);
            return;
        }
        // Mirrors the event path: dropping below medium accuracy clears the heading.
        if (!rotationVectorMode && accuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
            lastAzimuth = null;
            azimuthState.setValue(null);
        }
    }

    /**
     * The flag turns on only after 20 s of continuous low accuracy; any medium-or-better reading
     * resets the timer and clears it. Zero means the timer has not started.
     */
    public void updateLowAccuracy(boolean unreliable, boolean reached) {
        long now = SystemClock.elapsedRealtime();
        if (reached) {
            lowAccuracySinceMs = 0L;
            lowAccuracyState.updateState(null, false);
        } else if (unreliable) {
            if (lowAccuracySinceMs == 0L) lowAccuracySinceMs = now;
            boolean show = now - lowAccuracySinceMs >= LOW_ACCURACY_GRACE_MS;
            if (show) lowAccuracyState.updateState(null, true);
        }
    }

    public void computeAzimuth(float[] rotationVector, float declinationDeg) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);

        Display display;
        int rotation;
        if (displayManager != null && (display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)) != null) {
            rotation = display.getRotation();
        } else {
            rotation = Surface.ROTATION_0;
        }

        float[] m6 = rotationMatrix;
        // acos(0.55) is about 57°, so this holds when the screen faces up or down within that
        // angle; otherwise Z stands in for Y and the heading follows the back of the device.
        boolean tilted = Math.abs(m6[8]) > TILT_THRESHOLD;

        HeaderEntry axes;
        // Axes are remapped per display rotation so the heading stays tied to the top of the
        // screen.
        switch (rotation) {
            case Surface.ROTATION_90:
                axes = tilted
                        ? new HeaderEntry(SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X)
                        : new HeaderEntry(SensorManager.AXIS_Z, SensorManager.AXIS_MINUS_X);
                break;
            case Surface.ROTATION_180:
                axes = tilted
                        ? new HeaderEntry(SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y)
                        : new HeaderEntry(SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Z);
                break;
            case Surface.ROTATION_270:
                axes = tilted
                        ? new HeaderEntry(SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X)
                        : new HeaderEntry(SensorManager.AXIS_MINUS_Z, SensorManager.AXIS_X);
                break;
            default:
                axes = tilted
                        ? new HeaderEntry(SensorManager.AXIS_X, SensorManager.AXIS_Y)
                        : new HeaderEntry(SensorManager.AXIS_X, SensorManager.AXIS_Z);
                break;
        }

        SensorManager.remapCoordinateSystem(
                rotationMatrix, ((Number) axes.first).intValue(), ((Number) axes.second).intValue(), remappedMatrix
        );
        SensorManager.getOrientation(remappedMatrix, orientationAngles);

        // Adds declination, then folds negatives into [0, 360): -10° + 2° gives 352°.
        float heading = ((float) Math.toDegrees(orientationAngles[0]) + declinationDeg) % 360f;
        heading = (heading % 360f + 360f) % 360f;

        Float smoothed;
        Float prev = lastAzimuth;
        if (prev == null) {
            smoothed = (heading % 360f + 360f) % 360f;
        } else {
            // Shortest signed difference in [-180, 180), so smoothing crosses north the short way:
            // prev 350°, heading 10° gives +20°, not -340°.
            float delta = (((heading - prev + 180f) % 360f) + 360f) % 360f - 180f;
            smoothed = (prev + SMOOTH * delta) % 360f;
            smoothed = (smoothed % 360f + 360f) % 360f;
        }
        lastAzimuth = smoothed;

        Float finalSmoothed = smoothed;
        Float current = (Float) azimuthState.getValue();

        float deadZone = finalSmoothed;
        boolean updateNeeded;
        if (current == null) {
            updateNeeded = true;
        } else {
            // Same wrap-aware difference; the published value changes only by 1.5° or more, which
            // keeps observers from being triggered by jitter.
            float diff = ((current - deadZone + 540f) % 360f) - 180f;
            updateNeeded = Math.abs(diff) >= DEAD_ZONE_DEG;
        }

        if (updateNeeded) {
            azimuthState.updateState(null, MathHelpers.round(finalSmoothed) % 360f);
        }
    }

    // MapViewModel.kt's names for the members above: orientationClient
    // is client, startSensor() is start(), the raw-sensor fallback; context is app; headings is the
    // azimuth state as a flow of headings (degrees, null when unusable).
    public final LocationClient getOrientationClient() {
        return client;
    }

    public final void startSensor() {
        start();
    }

    public final android.content.Context getContext() {
        return app;
    }

    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<Float> getHeadings() {
        return (kotlinx.coroutines.flow.StateFlow<Float>) (Object) azimuthStateView;
    }
}
