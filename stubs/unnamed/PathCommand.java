package unnamed;

// Stand-in for Compose UI's vector PathNode (one command of a vector path), under the renamed name
// PathCommand: the root of PathCommand <- ec1 <- PathSegment. The int is the compiled constructor's
// default mask for isCurve (bit 0) and isQuad (bit 1).
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
