package unnamed;

// Stand-in for Compose's layout data under the renamed name k01 (see ph).
public interface k01 extends pn1 {
}
