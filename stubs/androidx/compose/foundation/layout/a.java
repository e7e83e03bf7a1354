package androidx.compose.foundation.layout;

import unnamed.InertModifier;
import unnamed.Modifier;
import unnamed.Modifier2;

// Stand-in for Compose foundation's padding and aspect-ratio modifiers, under the obfuscated name a; the trailing
// int of the obfuscated forms is the default mask (a set bit leaves that argument at 0).
public abstract class a {
    // padding(all)
    public static Modifier e(Modifier2 modifier, float all) {
        return modifier.then(new InertModifier("padding", all, all, all, all));
    }

    // padding(horizontal, vertical)
    public static Modifier f(Modifier2 modifier, float horizontal, float vertical) {
        return modifier.then(new InertModifier("padding", horizontal, vertical, horizontal, vertical));
    }

    // padding(horizontal, vertical) with defaults
    public static Modifier g(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return f(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    // padding(start, top, end, bottom) with defaults
    public static Modifier i(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new InertModifier("padding", (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    // aspectRatio(ratio)
    public static Modifier d(Modifier2 modifier, float ratio) {
        return modifier.then(new InertModifier("aspectRatio", ratio));
    }
}
