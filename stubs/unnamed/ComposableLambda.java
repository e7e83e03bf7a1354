package unnamed;

// Stand-in for Compose's ComposableLambdaImpl under the renamed name ComposableLambda (see tq).
public class ComposableLambda extends ComposableHolder {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
