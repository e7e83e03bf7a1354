package unnamed;

import java.util.List;

// Stand-in for the index-to-content-type lambda of Compose foundation's items(list) under the renamed
// name ItemTypeLambda: kind 0 is the default content type, null for every item.
public final class ItemTypeLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List items;
    public final int kind;

    public ItemTypeLambda(List items, int kind) {
        super(1);
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
