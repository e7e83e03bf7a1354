package unnamed;

// Stand-in for Compose UI's DrawTransform under the renamed name TransformScope (rotate about a pivot).
public interface TransformScope {
    void rotate(float degrees, long pivot);
}
