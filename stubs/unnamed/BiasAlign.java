package unnamed;

// Stand-in for Compose's layout data under the renamed name BiasAlign (see ph).
public interface BiasAlign extends Alignment2 {
}
