package unnamed;

// Stand-in for Compose UI's Modifier companion under the renamed name EmptyModifier (the object is l11.a).
public interface EmptyModifier extends ModifierCompanion {
    EmptyModifier instance = l11.a;
}
