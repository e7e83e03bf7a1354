package unnamed;

// Stand-in for Compose UI's TextUnit helpers (TextUnitKt), under the obfuscated name ml.
public final class ml {
    private ml() {
    }

    // checkArithmetic: a TextUnit used in arithmetic must have a unit.
    public static void I(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    // pack(value, unitType)
    public static long m0(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    // mutableStateOf(value, policy)
    public static MutableValue j0(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    // rememberUpdatedState(value): one remembered state, set to the latest value on every pass.
    public static n31 q0(Object value, rr composer) {
        Object state = composer.rememberedValue();
        if (state == rr.EMPTY) {
            state = ObservableState.of(value, fh1.n);
            composer.updateRememberedValue(state);
        }
        ((n31) state).setValue(value);
        return (n31) state;
    }

    // App helpers merged here: the label of a fuel code, and an age in seconds as text (at least a
    // minute) in the stored language, worded as MapViewModel words it (a context in that language).
    public static int T(String fuel) {
        return FuelTypes.labelRes(fuel);
    }

    public static String F(androidx.lifecycle.AndroidViewModel viewModel, long seconds) {
        android.app.Application app = viewModel.getApplication();
        String language = new LocalStore(app).language();
        android.content.res.Configuration configuration = new android.content.res.Configuration(app.getResources().getConfiguration());
        configuration.setLocale(e01.U(language));
        return MutationPolicy.formatDuration(app.createConfigurationContext(configuration), seconds, language);
    }

    public static String F(Object viewModel, long seconds) {
        return F((androidx.lifecycle.AndroidViewModel) viewModel, seconds);
    }

    // kotlinx.coroutines.flow's distinctUntilChanged (for ShareStopCoroutine): a uu
    // flow gives one value, so it is already distinct.
    public static uu v0(uu flow) {
        return flow;
    }
}
