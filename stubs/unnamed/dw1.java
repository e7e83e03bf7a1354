package unnamed;

// Stand-in for Compose UI's SolidColor brush, under the obfuscated name dw1; kept as data.
public final class dw1 {
    public final long value;

    public dw1(long value) {
        this.value = value;
    }
}
