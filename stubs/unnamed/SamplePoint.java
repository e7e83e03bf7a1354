// Stand-in for Compose ui's PointerInputChange as the velocity tracker reads it, under the renamed
// name SamplePoint: its uptime (timestamp, ms), its position packed as an Offset (endTime), its
// historical samples, and whether the pointer is and was down.
package unnamed;

import java.util.List;

public final class SamplePoint {
    public final long timestamp;
    public final long endTime;
    public final List samples;
    public final boolean pressed;
    public final boolean previousPressed;

    public SamplePoint(long timestamp, long endTime, List samples, boolean pressed, boolean previousPressed) {
        this.timestamp = timestamp;
        this.endTime = endTime;
        this.samples = samples;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
