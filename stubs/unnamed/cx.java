package unnamed;

// Stand-in for Compose foundation's Spacer and Compose UI's RectangleShape and Color(long), under the
// obfuscated name cx.
public final class cx {
    // RectangleShape
    public static final CornerShape m = CornerShape.RECTANGLE;

    private cx() {
    }

    // Color(argb): the packed colour of an ARGB value (sRGB colours keep it in the high word).
    public static long c(long argb) {
        return (argb & 4294967295L) << 32;
    }

    // Spacer(modifier): an empty node.
    public static void g(rr composer, Modifier2 modifier) {
        UiPrimitives.spacer(composer, modifier);
    }

    // androidx.lifecycle's viewModelScope (merged here).
    public static kotlinx.coroutines.CoroutineScope E(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
