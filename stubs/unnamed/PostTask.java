// Stand-in for the block AnimatedMarker runs while observing reads (Compose material's ripple
// configuration update), under the renamed name PostTask. Nothing in the app attaches that node, and
// the block's body is not known here.
package unnamed;

public final class PostTask implements Runnable {
    public final Object node;
    public final int kind;

    public PostTask(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("PostTask is not reached by the app");
    }
}
