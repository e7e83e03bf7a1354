package unnamed;

// Stand-in for Compose's layout data under the renamed name Alignment2 (see ph).
public interface Alignment2 extends Alignment {
}
