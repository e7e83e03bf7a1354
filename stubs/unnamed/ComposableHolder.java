package unnamed;

// Stand-in for Compose's ComposableLambdaImpl under the renamed name ComposableHolder (see tq).
public class ComposableHolder extends tq {
    public ComposableHolder(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
