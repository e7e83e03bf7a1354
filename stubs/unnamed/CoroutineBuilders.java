package unnamed;

// Stand-in for kotlinx.coroutines' builders (launch, withContext, context plus) under the renamed name
// CoroutineBuilders, handing on to kotlinx-coroutines. A block is a suspend lambda of the files: it is
// called with the scope and continuation under the renamed names (TaskScope, ContextualJob).
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    // launch(scope, context, start, block) with the defaults of kotlinx's launch$default for null or
    // masked arguments (mask bit 1: context, bit 2: start).
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, Object block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0 || context == null
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : unwrap((kotlin.coroutines.CoroutineContext) context);
        kotlinx.coroutines.CoroutineStart how = (mask & 2) != 0 || start == null
                ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : start instanceof hw ? ((hw) start).start() : (kotlinx.coroutines.CoroutineStart) start;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, how, scoped(block));
    }

    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    // withContext(context, block) from a Java-coded suspend function: returns the result or
    // COROUTINE_SUSPENDED.
    public static Object execute(Object context, Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(unwrap((kotlin.coroutines.CoroutineContext) context), scoped(block), continuation);
    }

    // context + context
    public static kotlin.coroutines.CoroutineContext combine(Object first, Object second) {
        return unwrap((kotlin.coroutines.CoroutineContext) first).plus(unwrap((kotlin.coroutines.CoroutineContext) second));
    }

    public static kotlin.coroutines.CoroutineContext plus(Object first, Object second) {
        return combine(first, second);
    }

    // The files' suspend lambda as the block kotlinx calls: same call, renamed receiver and continuation.
    static kotlin.jvm.functions.Function2<Object, Object, Object> scoped(Object block) {
        kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) block;
        return (scope, continuation) -> body.invoke(TaskScope.of((kotlinx.coroutines.CoroutineScope) scope),
                ContextualJob.of((kotlin.coroutines.Continuation) continuation));
    }

    static kotlin.coroutines.CoroutineContext unwrap(kotlin.coroutines.CoroutineContext context) {
        return context instanceof CoroutineCtx ? ((CoroutineCtx) context).unwrap() : context;
    }

    // androidx.savedstate's ViewTreeSavedStateRegistryOwner.get under this name (MainActivity): the
    // nearest SavedStateRegistryOwner tagged on the view or a parent, or null.
    public static SavedStateRegistryOwner findSavedStateOwner(android.view.View view) {
        android.view.View current = view;
        while (current != null) {
            Object tag = current.getTag(core.mashi.app.R.id.view_tree_saved_state_registry_owner);
            if (tag instanceof SavedStateRegistryOwner) {
                return (SavedStateRegistryOwner) tag;
            }
            android.view.ViewParent parent = current.getParent();
            current = parent instanceof android.view.View ? (android.view.View) parent : null;
        }
        return null;
    }

    // ---- Compose foundation's Arrangement constants, LazyColumn and LazyRow under this name ----
    public static final ArrangementStrategy TOP = jz0.d;
    public static final ArrangementStrategy Top = jz0.d;
    public static final EdgeArrangement topArrangement = new EdgeArrangement();
    public static final ArrangementStrategy START = jz0.b_2;
    public static final ArrangementStrategy Start = jz0.b_2;
    public static final ArrangementStrategy startArrangement = jz0.b_2;
    // Arrangement.SpaceBetween (kept as data: nothing is placed)
    public static final ArrangementStrategy SPACE_BETWEEN = new SpacedArrangement(0.0F);

    // LazyColumn(modifier, state, contentPadding, arrangement, alignment, fling, reverse, content, ...)
    public static void Button(Modifier2 modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object fling,
            boolean reverse, Object content, rr composer, int changed, int defaults) {
        UiPrimitives.lazyList(composer, (defaults & 1) != 0 ? null : modifier, true, content);
    }

    // LazyRow(modifier, state, contentPadding, arrangement, alignment, fling, reverse, content, ...)
    public static void showRow(Modifier2 modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object fling,
            boolean reverse, Object content, rr composer, int changed, int defaults) {
        UiPrimitives.lazyList(composer, (defaults & 1) != 0 ? null : modifier, false, content);
    }

    // Compose ui's changedToDownIgnoreConsumed / changedToUpIgnoreConsumed of a pointer change, under
    // these names (SignalMath).
    public static boolean isReset(SamplePoint point) {
        return point.pressed && !point.previousPressed;
    }

    public static boolean isComplete(SamplePoint point) {
        return !point.pressed && point.previousPressed;
    }
}
