package unnamed;

// Stand-in for okhttp3.internal.http2.Header under the obfuscated name ff0: a name, b value, c its HPACK
// table size (32 + name and value lengths). d is the pseudo-header prefix ":", i is ":authority".
public final class ff0 {
    public static final zj d = zj.of(":");
    public static final zj i = zj.of(":authority");

    public final zj a;
    public final zj b;
    public final int c;

    public ff0(zj name, zj value) {
        this.a = name;
        this.b = value;
        this.c = 32 + name.a() + value.a();
    }

    public ff0(String name, String value) {
        this(zj.of(name), zj.of(value));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ff0 && a.equals(((ff0) other).a) && b.equals(((ff0) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return a + ": " + b;
    }
}
