package unnamed;

import java.util.List;

// Stand-in for the index-to-key lambda of Compose foundation's items(list, key) under the renamed name
// KeyLambda: the key of item index is the caller's key function applied to list[index].
public final class KeyLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object key;
    public final List items;

    public KeyLambda(int kind, Object key, List items) {
        super(1);
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ComposeCalls.call1(key, items.get((Integer) index));
    }
}
