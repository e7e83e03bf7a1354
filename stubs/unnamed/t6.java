package unnamed;

// Stand-in for Compose UI's input session holder under the obfuscated name t6: c is the open session.
public class t6 {
    public Object c;
}
