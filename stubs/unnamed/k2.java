package unnamed;

// Stand-in for Compose runtime's ObserverHandle under the obfuscated name k2 (kind 10: the apply observer
// registered in iv1.g); e disposes it.
public final class k2 {
    public final int kind;
    public final Object observer;

    public k2(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public void e() {
        synchronized (iv1.b) {
            java.util.List<Object> rest = new java.util.ArrayList<>(iv1.g);
            rest.remove(observer);
            iv1.g = rest;
        }
    }
}
