package unnamed;

// Stand-in for Compose UI's Alignment constants, under the obfuscated name qd0.
public final class qd0 {
    // Alignment.TopStart
    public static final ArrangementStrategy k = new BiasPair(-1.0F, -1.0F);
    // Alignment.Center
    public static final ArrangementStrategy g = new BiasPair(0.0F, 0.0F);
    // Alignment.Start
    public static final ArrangementStrategy s = new HorizontalBias(-1.0F);
    // Alignment.CenterHorizontally
    public static final ArrangementStrategy u = new HorizontalBias(0.0F);
    // Alignment.CenterVertically
    public static final ArrangementStrategy q = new VerticalBias(0.0F);

    private qd0() {
    }

    // kotlin.coroutines.ContinuationInterceptor's key (ContinuationImpl reads the interceptor by it).
    public static final kotlin.coroutines.ContinuationInterceptor.Key A = kotlin.coroutines.ContinuationInterceptor.Key;

    // App helpers merged here (see MutationPolicy): digits in the language, distance text, metres apart.
    public static String t(int value, String language) {
        return MutationPolicy.localizeInt(value, language);
    }

    public static String o(android.content.Context context, int meters, String language, boolean spoken) {
        return MutationPolicy.formatDistance(context, meters, language, spoken);
    }

    public static double n(GeoPoint from, GeoPoint to) {
        return MutationPolicy.distanceMeters(from, to);
    }

    // kotlinx.collections.immutable's EndOfChain marker (for ShareStopCoroutine's uc1/nt0).
    public static final Object G = new Object();
}
