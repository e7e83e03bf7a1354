package unnamed;

// Stand-in for the scope object two library files receive (library not identified), under the
// renamed name Scope: it carries its owner.
public class Scope {
    public Object owner;
}
