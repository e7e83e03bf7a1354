package unnamed;

// Stand-in for the merged Compose runtime singleton type (see fh1) under the renamed name StateMarker:
// Composer.Empty and the mutation policies pass as it; structural and DEFAULT_POLICY are the structural
// equality policy.
public interface StateMarker {
    fh1 structural = fh1.n;
    fh1 DEFAULT_POLICY = fh1.n;
}
