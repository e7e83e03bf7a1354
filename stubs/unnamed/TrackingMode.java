package unnamed;

// Stand-in for a session's tracking mode under the renamed name TrackingMode (only passed through).
public class TrackingMode {
}
