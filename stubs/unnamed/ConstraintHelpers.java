package unnamed;

// Stand-in for Compose UI's Constraints helpers under the renamed name ConstraintHelpers, which also
// holds a composable singleton: nullListItem, the lazy list item shown while a list is still loading
// (a progress indicator).
public final class ConstraintHelpers {
    public static final ContentLambda nullListItem = new ContentLambda(-1616235574, false, new LoadingItem());

    private ConstraintHelpers() {
    }

    // The item's content: (scope, composer, changed).
    static final class LoadingItem extends kotlin.jvm.internal.Lambda<Object>
            implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        LoadingItem() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            rr composer = (rr) composerArg;
            if ((((Integer) changedArg) & 0x11) == 16 && composer.B()) {
                composer.P();
            } else {
                ComposeUtils.loadingIndicator(null, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
