package androidx.compose.foundation.layout;

import unnamed.InertModifier;
import unnamed.Modifier;
import unnamed.l11;
import unnamed.Modifier2;

// Stand-in for Compose foundation's size modifiers (SizeKt), under the obfuscated name b.
public abstract class b {
    // Modifier.fillMaxWidth()
    public static final FillElement a = new FillElement(1, 1.0F);
    // Modifier.fillMaxSize()
    public static final FillElement b = new FillElement(2, 1.0F);

    // fillMaxWidth() as a function
    public static FillElement a() {
        return a;
    }

    // fillMaxSize()
    public static Modifier b(Modifier2 modifier) {
        return modifier.then(b);
    }

    // height(dp)
    public static Modifier c(Modifier2 modifier, float height) {
        return modifier.then(new InertModifier("height", height));
    }

    // heightIn(min, max) with defaults
    public static Modifier e(Modifier2 modifier, float min, float max, int mask) {
        return modifier.then(new InertModifier("heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    // size(dp)
    public static Modifier h(Modifier2 modifier, float size) {
        return modifier.then(new InertModifier("size", size, size));
    }

    // Modifier.width(dp)
    public static Modifier k(float width) {
        return l11.a.then(new InertModifier("width", width));
    }
}
