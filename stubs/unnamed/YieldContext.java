package unnamed;

// Stand-in for kotlinx.coroutines' YieldContext under the renamed name: the context element that marks a
// dispatch made for yield(), handing on to kotlinx's own element type.
public final class YieldContext extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final kotlin.coroutines.CoroutineContext.Key Key = kotlinx.coroutines.YieldContext.Key;

    public YieldContext(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
