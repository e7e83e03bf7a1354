package unnamed;

// Stand-in for Compose UI's materializeModifier, under the renamed name ModifierMaterializer.
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(rr composer, Modifier2 modifier) {
        return e01.W(composer, modifier);
    }
}
