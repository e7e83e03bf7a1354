package unnamed;

// Stand-in for a compiled composable lambda of three arguments (receiver or value, composer, changed
// flags), under the renamed name ComposableContent2: kotlin's Function3 (see nc0).
public interface ComposableContent2 extends nc0 {
}
