/*
 * Renders one of two composable bodies, chosen by mode when the object is built, from two shared
 * states and a MapViewModel used for strings. Mode 0 draws a single chip labelled with the
 * support_older string. Any other mode shows an error step when errorCode holds a value, else an
 * issue report when needsSignIn is true, else a support detail screen. Lambdas handed to child
 * screens are cached in the composer's remembered slots, so they are built on first composition
 * and reused afterwards.
 */
package unnamed;

import core.mashi.app.R;

public final class ComposableContent implements ComposableContent2 {
    public final int mode;
    /**
     * Nullable integer state. In the non-zero mode a non-null value takes priority over
     * needsSignIn.
     */
    public final MutableState errorCode;
    public final MutableState needsSignIn;
    public final MapViewModel stringsProvider;

    public ComposableContent(MapViewModel stringsProvider, MutableState errorCode, MutableState needsSignIn, int i) {
        this.mode = i;
        this.stringsProvider = stringsProvider;
        this.errorCode = errorCode;
        this.needsSignIn = needsSignIn;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Dimension dimension = LayoutDefaults.DefaultDimension;
        MutableState needsSignIn = this.needsSignIn;
        MutableState errorCode = this.errorCode;
        MapViewModel stringsProvider = this.stringsProvider;
        switch (i) {
            case 0:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Skips only when bit 4 of the flags is set, bit 0 is clear and the composer
                // reports it may skip. For example, 16 qualifies, while 17 and 0 do not.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String supportText = stringsProvider.getString(R.string.support_older);
                    Object remembered = composer.rememberedValue();
                    // The DefaultDimension object marks an empty remembered slot, so the click
                    // lambda over both states is created once and then reused on later
                    // recompositions.
                    if (remembered == dimension) {
                        remembered = new StatePairLambda(10, errorCode, needsSignIn);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeUtils.ShowChip(supportText, (FloatSupplier) remembered, androidx.compose.foundation.layout.b.a, null, 0L, composer, 432, 24);
                }
                return unit;
            default:
                ContentPadding padding = (ContentPadding) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (((Integer) errorCode.getValue()) != null) {
                    composer2.U(-628458104);
                    Integer num = (Integer) errorCode.getValue();
                    // Throws NullPointerException if this second read of the state yields null.
                    num.getClass();
                    ScreenUtils.RequestStep(stringsProvider, num.intValue(), composer2, 8);
                    composer2.p(false);
                } else if (((Boolean) needsSignIn.getValue()).booleanValue()) {
                    composer2.U(-628455998);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == dimension) {
                        remembered2 = new StateResetLambda(needsSignIn, errorCode, 3);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ScreenUtils.IssueReportScreen(stringsProvider, (Function1) remembered2, composer2, 56);
                    composer2.p(false);
                } else {
                    composer2.U(-628453250);
                    Object remembered3 = composer2.rememberedValue();
                    if (remembered3 == dimension) {
                        remembered3 = new FlagLambda(needsSignIn, 5);
                        composer2.updateRememberedValue(remembered3);
                    }
                    FloatSupplier floatSupplier = (FloatSupplier) remembered3;
                    // This slot is read after the first one in a fixed order, so each of the two
                    // lambdas keeps its own cached slot across recompositions.
                    Object remembered4 = composer2.rememberedValue();
                    if (remembered4 == dimension) {
                        remembered4 = new EventHandler(errorCode, 18);
                        composer2.updateRememberedValue(remembered4);
                    }
                    ScreenUtils.SupportDetailContent(stringsProvider, floatSupplier, (Function1) remembered4, composer2, 440);
                    composer2.p(false);
                }
                return unit;
        }
    }
}
