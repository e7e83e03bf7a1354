package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidUriHandler;

// Stand-in for Compose UI's platform locals under the obfuscated name as (l LocalLayoutDirection, p LocalUriHandler,
// f LocalDensity); unprovided, the first two come from the context the host provides.
public final class as {
    public static final LocalKey l = new LocalKey(new FromContext(0));
    public static final LocalKey p = new LocalKey(new FromContext(1));
    public static final LocalKey f = new LocalKey(null);

    private as() {
    }

    // A default read while composing: the value for the composing context.
    static final class FromContext extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        final int kind;

        FromContext(int kind) {
            super(0);
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            rr composer = rr.current();
            if (kind == 0) {
                return UiPrimitives.rtl(composer) ? wn0.Rtl : wn0.Ltr;
            }
            Context context = UiPrimitives.context(composer);
            return context != null ? new AndroidUriHandler(context) : null;
        }
    }
}
