package unnamed;

// Stand-in for Compose UI's TextFieldValue under the obfuscated name a32: b is its selection (a packed
// TextRange, see v32).
public class a32 {
    public final long b;

    public a32(long selection) {
        this.b = selection;
    }
}
