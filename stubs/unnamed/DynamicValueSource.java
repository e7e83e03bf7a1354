package unnamed;

// Stand-in for Compose's ValueHolder (what a composition-local map holds for a local) under the renamed
// name DynamicValueSource: read gives the value seen under locals. Implemented by StaticValueHolder and
// the first-commit DynamicValueHolder (a state-backed holder for dynamic locals).
public interface DynamicValueSource extends LocalState {
    Object read(jc1 locals);
}
