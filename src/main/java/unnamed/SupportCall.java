package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The support screens' server calls: the request blocks, so it runs on the IO dispatcher, and its
 * result (or the Throwable it threw) is handed to done back on the main thread. Both run as children
 * of the given scope, so leaving the screen drops a late result. work gets the IO coroutine's
 * continuation for the suspend calls it makes; they finish without suspending (ApiClient2's calls
 * run at once on the IO dispatcher they are already on).
 */
public final class SupportCall {
    private SupportCall() {
    }

    public static void run(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1<Object, Object> work, kotlin.jvm.functions.Function1<Object, Object> done) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            Object result;
            try {
                result = work.invoke(c);
            } catch (Throwable e) {
                result = e;
            }
            Object outcome = result;
            return BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s2, c2) -> done.invoke(outcome));
        });
    }

    /** The message a failed call shows (MapViewModel.errorMessage). */
    public static String message(AppViewModel model, Throwable e) {
        return ((MapViewModel) model).errorMessage(e);
    }
}
