package unnamed;

// Stand-in for kotlin's Function2 under the renamed name Block2 (the suspend blocks ScreenUtils hands to
// LaunchedEffect), below BinaryFunction; see BaseOp.
public interface Block2 extends BinaryFunction {
}
