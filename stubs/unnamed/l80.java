package unnamed;

import androidx.compose.foundation.layout.FillElement;

// Stand-in for Compose foundation's fillMaxWidth(fraction), under the obfuscated name l80.
public final class l80 {
    private l80() {
    }

    public static Modifier a(Modifier2 modifier, float fraction) {
        return modifier.then(fraction == 1.0F ? androidx.compose.foundation.layout.b.a : new FillElement(1, fraction));
    }
}
