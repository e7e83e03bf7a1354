package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose foundation's LazyListIntervalContent: the items a lazy list's body added. The
// text stand-in composes every item (nothing scrolls out of view).
public final class LazyListContent implements ListScope {
    public final List<Interval> intervals = new ArrayList<>();

    @Override
    public void item(Object key, Object contentType, Object content) {
        intervals.add(new Interval(1, content, false));
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Interval(count, itemContent, true));
    }

    // Runs the body (a function of the scope) and gives the items it added.
    @SuppressWarnings("unchecked")
    public static LazyListContent of(Object body) {
        LazyListContent content = new LazyListContent();
        ((kotlin.jvm.functions.Function1<Object, Object>) body).invoke(content);
        return content;
    }

    // count items made by one composable lambda: item's (scope, composer, changed) or items' (scope,
    // index, composer, changed).
    public static final class Interval {
        public final int count;
        public final Object content;
        public final boolean indexed;

        Interval(int count, Object content, boolean indexed) {
            this.count = count;
            this.content = content;
            this.indexed = indexed;
        }

        @SuppressWarnings("unchecked")
        public void compose(Object composer, int index) {
            if (indexed) {
                if (content instanceof kotlin.jvm.functions.Function4) {
                    ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content)
                            .invoke(LayoutScope.INSTANCE, index, composer, 0);
                } else {
                    ((Invokable) content).invoke(LayoutScope.INSTANCE, index, composer, 0);
                }
            } else {
                ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(LayoutScope.INSTANCE, composer, 0);
            }
        }
    }
}
