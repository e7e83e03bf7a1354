/*
 * Holds the local key a, whose default is NodeFactory.DEFAULT and which b reads to find the
 * current indication; a() turns an indication into a modifier.
 */
package androidx.compose.foundation;

import unnamed.IndicationLambda;
import unnamed.IndicationSpec;
import unnamed.LayoutHelper;
import unnamed.LocalKey;
import unnamed.MapHost;
import unnamed.Modifier2;
import unnamed.NodeFactory;
import unnamed.NodeIndication;

public abstract class e {
    public static final LocalKey a;

    static {
        LocalKey nodeFactory = new LocalKey(NodeFactory.DEFAULT);
        a = nodeFactory;
    }

    public static final Modifier2 a(Modifier2 modifier, MapHost mapHost, IndicationSpec indication) {
        // A null indication leaves the modifier unchanged. A NodeIndication becomes an element
        // directly, and any other kind is wrapped in a composed lambda.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof NodeIndication) {
            return modifier.then(new IndicationModifierElement(mapHost, (NodeIndication) indication));
        }
        return LayoutHelper.composed(modifier, new IndicationLambda(2, indication, mapHost));
    }
}
