package unnamed;

/**
 * The price field of FuelStationContent.PriceEditor, composed left to right whatever the language
 * (kind 0, the only one). Typing keeps the digits only.
 */
public final class PriceRow implements mc0 {
    public final AppColors colors;
    public final boolean isValid;
    public final n31 priceText;
    public final int kind;

    public PriceRow(AppColors colors, boolean isValid, n31 priceText, int kind) {
        this.colors = colors;
        this.isValid = isValid;
        this.priceText = priceText;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            boolean changed = composer.f(priceText);
            Object onChange = composer.K();
            if (changed || onChange == mr.a) {
                onChange = new StateToggle(priceText, 0);
                composer.d0(onChange);
            }
            // The hint above the row names the field. Keyboard type 3 is the number pad.
            ComposeUtils.textField((String) priceText.getValue(), onChange, null, androidx.compose.foundation.layout.b.k(120.0F), 3, false, true, false,
                    null, null, 0, null, null, composer, 0, 0, 0);
        }
        return l82.a;
    }
}
