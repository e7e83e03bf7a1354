package unnamed;

// Stand-in for Compose UI's materializeModifier and material's HorizontalDivider, under the renamed name ComposeSupport.
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Modifier materializeModifier(rr composer, Modifier2 modifier) {
        return e01.W(composer, modifier);
    }

    // HorizontalDivider(modifier, thickness, color): an empty node.
    public static void divider(Modifier2 modifier, float thickness, long color, rr composer, int changed) {
        UiPrimitives.spacer(composer, modifier);
    }
}
