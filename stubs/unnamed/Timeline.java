package unnamed;

// Stand-in for the time span an animation spec reads (Compose animation; library member not identified)
// under the renamed name Timeline: start and end, and timeAt, a time clamped into the span.
public class Timeline {
    public long start;
    public long end;

    public static long timeAt(Timeline timeline, long start, long time, long end) {
        return Math.max(start, Math.min(time, end));
    }
}
