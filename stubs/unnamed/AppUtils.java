package unnamed;

// Stand-in for the library helpers the files call under the renamed name AppUtils: Compose UI's
// TextUnit packing and checks, the runtime's mutableStateOf and kotlin's error().
public final class AppUtils {
    private AppUtils() {
    }

    // pack(unitType, value): the unit type in the high word, the float's bits in the low word.
    public static long packFloatBits(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    // TextUnit checkArithmetic (see ml.I).
    public static void checkSpecified(long textUnit) {
        ml.I(textUnit);
    }

    // mutableStateOf(value, policy)
    public static MutableValue newState(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    public static MutableValue staticState(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    public static MutableValue staticStateOf(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    // kotlin's error(message)
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Gson's $Gson$Types helpers (GenericArrayTypeImpl), handing on to gson's own.
    public static java.lang.reflect.Type canonicalizeType(java.lang.reflect.Type type) {
        return com.google.gson.internal.$Gson$Types.canonicalize(type);
    }

    public static boolean typesEqual(java.lang.reflect.Type a, java.lang.reflect.Type b) {
        return com.google.gson.internal.$Gson$Types.equals(a, b);
    }

    public static String typeToString(java.lang.reflect.Type type) {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }

    // App helpers merged here: the label of a fuel code, and the ad and announcement cards' parts
    // (AppWidgets; viewModel is MapViewModel).
    public static int fuelLabel(String fuel) {
        return FuelTypes.labelRes(fuel);
    }

    public static int iconForAction(String action) {
        return AppWidgets.iconForAction(action);
    }

    public static void adHeader(Object viewModel, Ad ad, rr composer, int changed) {
        AppWidgets.adHeader((MapViewModel) viewModel, ad, composer, changed);
    }

    public static void renderSponsoredLabel(Object viewModel, Announcement announcement, rr composer, int changed) {
        AppWidgets.renderSponsoredLabel((MapViewModel) viewModel, announcement, composer, changed);
    }

    // The parked-car card's time since parking (ScreenContent kind 2): MutationPolicy's duration text in the
    // view model's language (viewModel is MapViewModel; its application is the context, as the card's
    // distance uses the screen's).
    public static String formatDuration(Object viewModel, long seconds) {
        android.content.Context context = ((androidx.lifecycle.AndroidViewModel) viewModel).getApplication();
        return MutationPolicy.formatDuration(context, seconds, ((AppViewModel) viewModel).language());
    }
}
