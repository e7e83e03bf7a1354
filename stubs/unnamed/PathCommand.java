package unnamed;

// Stand-in for Compose UI's vector PathNode under the renamed name PathCommand (root of PathCommand <- ec1 <-
// PathSegment); the int is the compiled constructor's default mask.
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
