package unnamed;

// Stand-in for Compose's layout data (alignments, arrangements, measure policies) under the obfuscated name ph,
// the root of one chain of names whose leaf, ArrangementStrategy, every such object implements.
public interface ph {
}
