package unnamed;

// Stand-in for Compose UI's platform text input session scope under the obfuscated name l7: d is the host
// view; a starts the input method for a session and suspends until cancelled (the text stand-in shows no
// keyboard, so nothing ends it sooner).
public class l7 {
    public final android.view.View d;

    public l7(android.view.View view) {
        this.d = view;
    }

    public Object a(Object session, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
