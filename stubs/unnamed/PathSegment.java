package unnamed;

// Stand-in for Compose UI's vector PathNode under the renamed name PathSegment (see PathCommand).
public abstract class PathSegment extends ec1 {
    public PathSegment(int flags) {
        super(flags);
    }
}
