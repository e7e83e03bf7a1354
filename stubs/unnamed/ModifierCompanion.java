package unnamed;

// Stand-in for Compose UI's Modifier companion under the renamed name ModifierCompanion (the object is l11.a).
public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = l11.a;
    ModifierCompanion instance = l11.a;
}
