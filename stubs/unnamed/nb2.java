package unnamed;

// Stand-in for Compose UI's VisualTransformation, under the obfuscated name nb2 (NONE shows the text as
// it is; hb1 masks it).
public interface nb2 {
    nb2 NONE = new nb2() {
    };
}
