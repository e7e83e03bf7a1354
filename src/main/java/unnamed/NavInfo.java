package unnamed;

/**
 * What the trip share needs of the guidance state: the arrival time in epoch milliseconds.
 */
public class NavInfo {
    public final long time;

    public NavInfo(long time) {
        this.time = time;
    }
}
