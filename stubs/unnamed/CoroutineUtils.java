package unnamed;

// Stand-in for kotlin's Result.throwOnFailure and kotlinx.coroutines' thread-context helpers
// (updateThreadContext, restoreThreadContext, NO_THREAD_ELEMENTS), and okhttp's header checks under the
// renamed name CoroutineUtils (a merged bag),
// handing on to kotlin-stdlib and kotlinx-coroutines.
public final class CoroutineUtils {
    public static final Object NO_CONTEXT = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(unwrap(context), countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(unwrap(context), oldState);
    }

    private static kotlin.coroutines.CoroutineContext unwrap(kotlin.coroutines.CoroutineContext context) {
        return context instanceof CoroutineCtx ? ((CoroutineCtx) context).unwrap() : context;
    }

    // Compose's global snapshot refuses a direct apply.
    public static void throwUnsupported() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    // okhttp's Headers name check: non-empty, printable ASCII only.
    public static void checkHeaderName(String name) {
        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    // okhttp's Headers value check: tab or printable ASCII only.
    public static void checkHeaderValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    // A labeled button's restart entry (DispatchingAction variant 1): (flags, changed, composer, onClick, label).
    public static void labeledButton(int flags, int changed, rr composer, Object onClick, String label) {
        IconActionButton.labeledButton(flags, changed, composer, onClick, label);
    }

    // Compose UI's Path() (see PathBuilder)
    public static PathBuilder createPath() {
        return new PathBuilder();
    }

    // App composable merged here: the account screen's menu row (AppWidgets).
    public static void MenuItem(int iconRes, int changed, rr composer, Object onClick, String label) {
        AppWidgets.MenuItem(iconRes, changed, composer, onClick, label);
    }

    // The account screen's sections, merged here under their obfuscated owner: app code (AccountSections),
    // reached by name as the function-reference stand-ins reach theirs, so this stub does not depend on it.
    public static void UserHeader(Object viewModel, Object user, rr composer, int changed) {
        callApp("UserHeader", viewModel, user, composer, changed);
    }

    public static void UserSection(Object viewModel, Object user, rr composer, int changed) {
        callApp("UserSection", viewModel, user, composer, changed);
    }

    public static void AccountExtras(Object viewModel, rr composer, int changed) {
        callApp("AccountExtras", viewModel, composer, changed);
    }

    public static void SettingsItems(Object viewModel, Object onVoicesClick, rr composer, int changed) {
        callApp("SettingsItems", viewModel, onVoicesClick, composer, changed);
    }

    public static void SupportExtras(Object viewModel, rr composer, int changed) {
        callApp("SupportExtras", viewModel, composer, changed);
    }

    private static void callApp(String name, Object... args) {
        try {
            for (java.lang.reflect.Method m : Class.forName("unnamed.AccountSections").getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.invoke(null, args);
                    return;
                }
            }
            throw new IllegalStateException("AccountSections." + name);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
