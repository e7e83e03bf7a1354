package unnamed;

// Stand-in for Compose UI's Modifier companion under the renamed name ModifierRoot (the object is l11.a).
public interface ModifierRoot extends EmptyModifier {
    ModifierRoot ROOT = l11.a;
    ModifierRoot instance = l11.a;
}
