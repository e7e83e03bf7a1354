package unnamed;

// Stand-in for okio.ForwardingTimeout under the obfuscated name eb0: calls go to the delegate e.
public class eb0 extends y42 {
    public y42 e = y42.d;

    @Override
    public void a() {
        e.a();
    }

    @Override
    public void b() {
        e.b();
    }
}
