package unnamed;

// Stand-in for Compose's layout data under the renamed name BoxAlign (see ph).
public interface BoxAlign extends BiasAlign {
}
