package unnamed;

// Stand-in for Compose's ComposableLambdaImpl made by composableLambdaInstance (a lambda kept outside
// any composition, e.g. a lazy item's content) under the renamed name ContentLambda (see tq).
public class ContentLambda extends ComposableLambda {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
