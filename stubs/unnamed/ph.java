package unnamed;

// Stand-in for Compose's layout data (alignments, arrangements, measure policies), under the obfuscated
// name ph: the root of one chain of names (ph <- oh <- fe <- Alignment ... <- ArrangementStrategy) that every
// such object implements at its leaf, so it passes every cast the files make. Nothing is measured.
public interface ph {
}
