package unnamed;

// Stand-in for Compose UI's LocalLayoutDirection, under the renamed name UiLocals: unprovided, the
// direction of the configuration of the context the host provides (Rtl for ar and ku).
public final class UiLocals {
    public static final LocalKey layoutDirection = new LocalKey(new FromContext());

    private UiLocals() {
    }

    static final class FromContext extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        FromContext() {
            super(0);
        }

        @Override
        public Object invoke() {
            return UiPrimitives.rtl(rr.current()) ? Direction.Rtl : Direction.Ltr;
        }
    }
}
