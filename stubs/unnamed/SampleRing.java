// Stand-in for Compose ui's one-axis velocity tracker (VelocityTracker1D) under the renamed name
// SampleRing: the last 20 samples (value, time in ms) in a ring; size counts the samples added since
// the last reset (clearing values and setting size to 0 resets it).
package unnamed;

public class SampleRing {
    public static final int CAPACITY = 20;

    public final Object[] values = new Object[CAPACITY];
    public int size;

    public void add(float value, long timeMillis) {
        values[size % CAPACITY] = new float[] {value, timeMillis};
        size++;
    }
}
