package unnamed;

// Stand-in for Google Play services' registered-listener record (zaci) under the obfuscated name vf2: a
// is the register method, b the unregister method (both fo).
public class vf2 {
    public final fo a;
    public final fo b;

    public vf2(fo register, fo unregister) {
        this.a = register;
        this.b = unregister;
    }
}
