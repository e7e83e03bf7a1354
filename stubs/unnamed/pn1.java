package unnamed;

// Stand-in for Compose's layout data under the renamed name pn1 (see ph).
public interface pn1 extends pp {
}
