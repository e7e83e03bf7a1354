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
}
