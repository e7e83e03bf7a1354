package unnamed;

// Stand-in for kotlin's Function2 under the renamed name BinaryFunction (bottom of the two-argument chain
// BaseOp > BinaryOp > mc0 > BinaryFunction); see BaseOp.
public interface BinaryFunction extends mc0 {
}
