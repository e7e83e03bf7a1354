package unnamed;

// Stand-in for the same merged Compose runtime singleton class as fh1 under the renamed name Dimension:
// tag 28 (LayoutDefaults.DefaultDimension) is Composer.Empty, the other instances are mutation policies.
public class Dimension extends fh1 {
    public static final Dimension STRUCTURAL_POLICY = new Dimension(0);
    public static final Dimension initial = STRUCTURAL_POLICY;
    public static final Dimension EMPTY = STRUCTURAL_POLICY;

    public Dimension(int tag) {
        super(tag);
    }
}
