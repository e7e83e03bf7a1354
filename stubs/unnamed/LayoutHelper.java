package unnamed;

import java.util.Locale;

// Stand-in for Compose UI's Modifier.composed and materializeModifier, under the renamed name LayoutHelper
// (which also holds the small kotlin math and locale helpers the files call by this name).
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static Modifier composed(Modifier2 modifier, Object factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    public static Modifier materializeModifier(Object composer, Modifier2 modifier) {
        return e01.W(composer, modifier);
    }

    // kotlin.math.roundToInt
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    // kotlin.math.roundToInt on a float
    public static int round(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static Locale toLocale(String language) {
        return Locale.forLanguageTag(language);
    }

    // ScrollKt's check that the scrolled axis is not bounded infinitely; nothing is measured here.
    public static void checkConstraints(long constraints, Orientation orientation) {
    }
}
