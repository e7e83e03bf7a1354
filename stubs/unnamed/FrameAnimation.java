// Stand-in for Compose animation's Animation (a value over play time, from a start to its end value),
// under the renamed name FrameAnimation. getStopArgs is its type converter, typed by the caller.
package unnamed;

public interface FrameAnimation {
    <T> T getStopArgs();

    Object getEndValue();

    Object valueAt(long playTimeNanos);

    boolean isFinishedAt(long playTimeNanos);
}
