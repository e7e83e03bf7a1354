package unnamed;

// Stand-in for Compose UI's vector PathNode under the obfuscated name ec1 (see PathCommand).
public abstract class ec1 extends PathCommand {
    public ec1(int flags) {
        super(flags);
    }
}
