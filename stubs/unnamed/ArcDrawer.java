package unnamed;

// Stand-in for Compose material's progress indicators (CircularProgressIndicator, LinearProgressIndicator)
// and their arc drawing, under the renamed name ArcDrawer: the node shows the progress; nothing is drawn.
public final class ArcDrawer {
    private ArcDrawer() {
    }

    // CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
    public static void circularProgress(Object progress, Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, rr composer, int changed) {
        UiPrimitives.progress(composer, ((Number) ((kotlin.jvm.functions.Function0<?>) progress).invoke()).floatValue(), modifier);
    }

    // LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
    public static void arcProgress(Object progress, Modifier2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, rr composer, int changed, int defaults) {
        UiPrimitives.progress(composer, ((Number) ((kotlin.jvm.functions.Function0<?>) progress).invoke()).floatValue(), modifier);
    }

    // The indeterminate CircularProgressIndicator (strokeWidth, strokeCap, changed, color, trackColor,
    // composer, modifier), in the order the caller passes them.
    public static void draw(float strokeWidth, int strokeCap, int changed, long color, long trackColor, rr composer, Modifier2 modifier) {
        UiPrimitives.progress(composer, -1.0F, modifier);
    }

    // DrawScope.drawArc for the indicator's track and indicator: nothing is drawn.
    public static void drawArc(Object scope, float startAngle, float sweepAngle, long color, Object stroke) {
    }
}
