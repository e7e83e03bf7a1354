package unnamed;

// Stand-in for com.google.android.gms.common.Feature under the obfuscated name a60: a named, versioned
// service feature.
public class a60 {
    public final String name;
    public final long version;

    public a60(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
