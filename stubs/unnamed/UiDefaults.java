package unnamed;

// Stand-in for Compose UI's Alignment constants, under the renamed name UiDefaults.
public final class UiDefaults {
    // Alignment.Start
    public static final HorizontalBias start = new HorizontalBias(-1.0F);
    // Alignment.Top
    public static final VerticalBias top = new VerticalBias(-1.0F);
    // Alignment.CenterVertically
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);
    // Alignment.Center
    public static final BiasPair center = new BiasPair(0.0F, 0.0F);

    private UiDefaults() {
    }

    // A count in the language's digits, as the app shows numbers: Arabic-Indic for every language but
    // "en" (for AuthScreen and IssueReportScreen).
    public static String localizedNumber(Integer value, String language) {
        String digits = String.valueOf(value);
        if ("en".equals(language)) {
            return digits;
        }
        StringBuilder out = new StringBuilder(digits.length());
        for (int i = 0; i < digits.length(); i++) {
            char ch = digits.charAt(i);
            out.append(ch >= '0' && ch <= '9' ? (char) (ch - '0' + '\u0660') : ch);
        }
        return out.toString();
    }

    // kotlinx.coroutines' CoroutineExceptionHandler.Key (for ScreenUtils).
    public static final kotlin.coroutines.CoroutineContext.Key exceptionHandlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
