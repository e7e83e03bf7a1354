package unnamed;

// Stand-in for a compiled composable lambda of three arguments (receiver or value, composer, changed
// flags) under the renamed name ComposableFunction3: kotlin's Function3 (see nc0).
public interface ComposableFunction3 extends nc0 {
}
