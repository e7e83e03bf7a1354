package unnamed;

import java.util.List;

// Stand-in for Compose UI's Modifier companion (the empty modifier), under the obfuscated name l11;
// ModifierCompanion.INSTANCE, EmptyModifier.instance and ModifierRoot.ROOT are this same object.
public class l11 implements ModifierRoot {
    public static final l11 a = new l11();

    protected l11() {
    }

    @Override
    public void collect(List<Modifier2> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
