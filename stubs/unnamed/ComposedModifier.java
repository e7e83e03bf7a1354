package unnamed;

// Stand-in for Compose UI's ComposedModifier (Modifier.composed): a factory run by the composer when the
// modifier is materialized (e01.W), giving the modifier it stands for.
public final class ComposedModifier extends ModifierElement {
    public final Object factory;

    public ComposedModifier(Object factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public Modifier build(Object composer) {
        Object made = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) factory).invoke(l11.a, composer, 0);
        return CombinedModifier.of(l11.a, (Modifier2) made);
    }
}
